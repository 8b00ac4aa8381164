package com.telroren.pimenton.oldlib.Utils;

import com.telroren.wtp.utils.PhoneUtils;

/**
 * Shared checks of the chat and log-in pages.
 */
public class ChatNavigator {

    /**
     * A mainland mobile number: eleven digits starting with 1. False for null.
     */
    public static boolean isValidPhone(String phone) {
        return PhoneUtils.isPhoneNumber(phone);
    }
}

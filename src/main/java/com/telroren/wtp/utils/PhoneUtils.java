/*
 * Tests strings against one precompiled eleven-digit pattern.
 */
package com.telroren.wtp.utils;

import java.util.regex.Pattern;

public final class PhoneUtils {

    /**
     * Eleven digits starting with 1.
     */
    private static final Pattern PHONE_NUMBER = Pattern.compile("^1\\d{10}$");

    private PhoneUtils() {
    }

    /**
     * False for null.
     */
    public static boolean isPhoneNumber(String phone) {
        // matches() requires the whole string to fit, so "12345678901 " with a trailing space
        // fails.
        return phone != null && PHONE_NUMBER.matcher(phone).matches();
    }
}

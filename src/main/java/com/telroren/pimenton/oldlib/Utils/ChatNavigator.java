package com.telroren.pimenton.oldlib.Utils;

import com.telroren.wtp.utils.PhoneUtils;

/**
 * Shared checks of the chat and log-in pages.
 */
public class ChatNavigator {

    /**
     * A mainland mobile number: eleven digits starting with 1. False for null.
     */
    /** Lays the list out as one horizontal row. */
    public static void initHorizontal(android.content.Context context, androidx.recyclerview.widget.RecyclerView list) {
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context,
                androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
    }

    /** Lays the list out as one vertical column. */
    public static void setupRecyclerView(android.content.Context context, androidx.recyclerview.widget.RecyclerView list) {
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
    }

    public static boolean isValidPhone(String phone) {
        return PhoneUtils.isPhoneNumber(phone);
    }
}

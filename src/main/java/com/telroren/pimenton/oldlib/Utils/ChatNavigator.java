/*
 * Static helpers shared by several pages. Two give a RecyclerView a LinearLayoutManager, one
 * horizontal and one vertical. One delegates phone-number checks to PhoneUtils. One picks the
 * gender icon from 0 or 1. None of them keeps state.
 */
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
        // reverseLayout false keeps the first item at the start edge of the row.
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context,
                androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
    }

    /** Lays the list out as one vertical column. */
    public static void setupRecyclerView(android.content.Context context, androidx.recyclerview.widget.RecyclerView list) {
        // The default LinearLayoutManager is vertical and not reversed.
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
    }

    public static boolean isValidPhone(String phone) {
        // The whole check is PhoneUtils.isPhoneNumber; this method adds no rule of its own.
        return PhoneUtils.isPhoneNumber(phone);
    }

    /** 0 shows the male icon and 1 the female icon; any other value leaves the icon as it is. */
    public static void showGenderIcon(int gender, android.widget.ImageView view) {
        if (gender == 0) {
            view.setImageResource(com.telroren.pimenton.oldlib.R.mipmap.gj_res_ic_vr_man);
        } else if (gender == 1) {
            view.setImageResource(com.telroren.pimenton.oldlib.R.mipmap.gj_res_ic_vr_women);
        }
    }
}

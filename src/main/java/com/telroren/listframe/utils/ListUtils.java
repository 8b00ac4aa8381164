/*
 * Keeps the API-level check in one place; true on API 17 and later.
 */
package com.telroren.listframe.utils;

import android.os.Build;

public final class ListUtils {
    private ListUtils() {
    }

    /** Fragment.getParentFragment exists from Android 4.2 (API 17) on. */
    public static boolean isJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }
}

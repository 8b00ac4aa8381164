/*
 * Null-safe non-emptiness test. Only length is checked, so " " counts as not empty.
 */
package com.telroren.wtp.utils;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * False for null or "".
     */
    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}

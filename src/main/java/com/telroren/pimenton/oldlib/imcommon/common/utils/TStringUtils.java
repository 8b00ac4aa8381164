/*
 * True only for a non-null sequence with at least one character; whitespace counts as content.
 */
package com.telroren.pimenton.oldlib.imcommon.common.utils;

/**
 * Text helpers of the IM screens.
 */
public class TStringUtils {

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}

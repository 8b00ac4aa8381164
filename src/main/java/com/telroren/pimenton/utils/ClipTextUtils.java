package com.telroren.pimenton.utils;

/**
 * 分享文字的处理
 */
public class ClipTextUtils {

    /** null 变为空串 */
    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}

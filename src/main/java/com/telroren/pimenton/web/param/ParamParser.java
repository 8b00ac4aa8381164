/*
 * Static helpers that turn a loosely typed call parameter into an int, a String or a boolean.
 * Missing or unreadable values fall back instead of throwing.
 */
package com.telroren.pimenton.web.param;

/**
 * Reads the values of a page's call parameters, which come as numbers, booleans or their texts.
 */
public class ParamParser {

    /** 0 for a missing value or a text that is no number. */
    public static int toInt(Object value) {
        if (value instanceof Number) {
            // A Number is narrowed with intValue, so a long beyond the int range wraps.
            return ((Number) value).intValue();
        }
        try {
            // Text is read as a double and then truncated, so " 3.9 " gives 3 and "abc" gives 0.
            return value == null ? 0 : (int) Double.parseDouble(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** "" for a missing value. */
    public static String toStringValue(Object value) {
        return value == null ? "" : value.toString();
    }

    /** fallback for a missing value; a number counts as true when it is not 0. */
    public static boolean toBoolean(Object value, boolean fallback) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            // Numbers are narrowed first, so 0.5 counts as false and 2 as true.
            return ((Number) value).intValue() != 0;
        }
        if (value == null || value.toString().trim().isEmpty()) {
            return fallback;
        }
        String text = value.toString().trim();
        // Only "true" in any case or "1" is true, so "yes" and "2" are false.
        return "true".equalsIgnoreCase(text) || "1".equals(text);
    }
}

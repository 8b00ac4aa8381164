/*
 * Two precompiled patterns, shared by all callers, decide whether a whole string is an integer or
 * a decimal, and null is never either.
 */
package com.telroren.pimenton.utils.gson;

import java.util.regex.Pattern;

/**
 * Which strings the lenient number adapters parse: integers ("-12") and decimals ("3.5", "-2",
 * ".5").
 */
public class NumberUtils {
    private static final Pattern INTEGER = Pattern.compile("[-+]?\\d+");
    /**
     * At least one digit is needed: "5." and ".5" match, but a lone "." or "+" does not, and
     * neither does an exponent such as "1e3".
     */
    private static final Pattern DECIMAL = Pattern.compile("[-+]?(\\d+(\\.\\d*)?|\\.\\d+)");

    public static boolean isInteger(String text) {
        return text != null && INTEGER.matcher(text).matches();
    }

    public static boolean isDecimal(String text) {
        return text != null && DECIMAL.matcher(text).matches();
    }
}

/*
 * Formats a timestamp as text with a pattern the caller gives.
 */
package com.telroren.wtp.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * Formats the epoch milliseconds with a SimpleDateFormat pattern in the default time zone.
     */
    public static String formatTime(String pattern, long timeMillis) {
        // A new formatter per call means no formatter is shared between threads; for example,
        // "yyyy-MM-dd" with 0 gives 1970-01-01 in a UTC zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }
}

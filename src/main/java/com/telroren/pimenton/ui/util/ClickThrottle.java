/*
 * A click gate for the whole process: one static timestamp is shared by every caller, so a click
 * on one button also blocks a click on another within the interval.
 */
package com.telroren.pimenton.ui.util;

import android.os.SystemClock;

/**
 * 防止连续点击：距上一次被放行的点击不足 MIN_INTERVAL_MS 的点击算作快速点击
 */
public final class ClickThrottle {

    private static final long MIN_INTERVAL_MS = 500;

    private static long lastClickTime;

    private ClickThrottle() {
    }

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // With clicks at 1000, 1300 and 1600 ms, the second is blocked and not recorded, and the
        // third passes because 600 ms have gone by since 1000.
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}

/*
 * Runs a task on the main thread after a delay, through one Handler bound to the main Looper.
 */
package com.telroren.wtp.utils.thread;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MainThreadUtil() {
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }
}

/*
 * Runs a task on the main thread through one Handler bound to the main Looper.
 */
package com.telroren.wtp.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Moves work onto the main thread, as the web bridge needs for calls that arrive on its own
 * thread. Unlike com.telroren.wtp.utils.thread.ThreadHelper, execute here does not use a
 * background thread.
 */
public final class ThreadHelper {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadHelper() {
    }

    /**
     * Runs at once when already on the main thread, otherwise queues it there.
     */
    public static void execute(Runnable task) {
        // Comparing loopers tells whether the caller is on the main thread. There the task runs
        // inline, before the caller's next line; from other threads it waits behind pending
        // main-thread messages.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}

/*
 * Hands tasks to three shared executors created when the class loads: an unbounded cached pool, a
 * single scheduler thread and a Handler on the main Looper.
 */
package com.telroren.wtp.utils.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * execute runs work on a shared background pool, executeDelayed on a background scheduler; post,
 * postDelayed, runOnMainDelayed and runOnUiThread run it on the main thread.
 */
public final class ThreadHelper {

    /**
     * A cached pool starts a new thread whenever none is idle. Many execute calls at once
     * therefore run in parallel rather than waiting in a queue.
     */
    private static final ExecutorService WORKER = Executors.newCachedThreadPool();
    /**
     * One thread runs every delayed task, so a long task holds back the tasks that fall due after
     * it.
     */
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadHelper() {
    }

    public static void execute(Runnable task) {
        WORKER.execute(task);
    }

    public static void executeDelayed(Runnable task, long delayMillis) {
        SCHEDULER.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * Always queued, even when called on the main thread.
     */
    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        // Does the same as runOnMainDelayed: both post to MAIN after delayMillis.
        MAIN.postDelayed(task, delayMillis);
    }

    public static void runOnMainDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    /**
     * Runs at once when already on the main thread, otherwise queues it there.
     */
    public static void runOnUiThread(Runnable task) {
        // Comparing loopers detects the main thread. There the task runs inline, while post would
        // wait behind queued messages.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}

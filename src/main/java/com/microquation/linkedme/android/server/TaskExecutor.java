/*
 * Lazily creates a single process-wide holder for a fixed pool of ten threads. getInstance reads
 * the volatile field first and then calls a synchronized create that checks again, so only one
 * instance is ever made. submit rebuilds the pool if it has been shut down. submitMarked also sets
 * a pending flag, which stays true once it is set.
 */
package com.microquation.linkedme.android.server;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class TaskExecutor {

    private ExecutorService executor;
    private final int poolSize = 10;
    private static volatile TaskExecutor instance;
    private boolean pending = false;

    private TaskExecutor() {
        createPool();
    }


    private synchronized void createPool() {
        executor = Executors.newFixedThreadPool(poolSize);
    }

    private static synchronized void createInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
    }

    public static TaskExecutor getInstance() {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    public Future<?> submit(Runnable task) {
        if (executor.isShutdown()) {
            createPool();
        }
        return executor.submit(task);
    }

    public boolean getPending() {
        return this.pending;
    }

    public Future<?> submitMarked(Runnable task) {
        pending = true;
        return submit(task);
    }
}

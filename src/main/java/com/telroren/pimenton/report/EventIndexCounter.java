/*
 * Static counters only: uuid is fixed when the class loads, and the AtomicLong gives concurrent
 * callers distinct, rising numbers that reset only with a new process.
 */
package com.telroren.pimenton.report;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Sequence for click events sent by EventReportBuilder, separate from the page-view sequence of
 * PageViewEventManager, plus one random id per process run.
 */
public class EventIndexCounter {

    /**
     * Made once when the class loads, so it names the current run of the app.
     */
    public static final String uuid = UUID.randomUUID().toString();

    private static final AtomicLong index = new AtomicLong(1);

    /**
     * Starts at 1 and grows by one per call.
     */
    public static long getIndex() {
        // getAndIncrement returns the value before the increment, so the first call gets 1, the
        // second 2 and so on.
        return index.getAndIncrement();
    }
}

/*
 * Immutable value passed to LogOutput.print.
 */
package com.telroren.wtp.log;

/**
 * One log line as handed to a LogOutput. priority uses android.util.Log's numbers (2 to 7).
 * fileName is "" and lineNumber -1 when the caller's position was not recorded, which Logger does
 * only in debug mode. throwable may be null.
 */
public final class LogRecord {

    private final int priority;
    private final String tag;
    private final String message;
    private final Throwable throwable;
    private final long threadId;
    private final String threadName;
    private final String fileName;
    private final int lineNumber;

    /**
     * Package-private, so only code in this package, such as Logger, creates records.
     */
    LogRecord(int priority, String tag, String message, Throwable throwable, long threadId,
              String threadName, String fileName, int lineNumber) {
        this.priority = priority;
        // Never null: Logger puts its default tag in place of a null tag.
        this.tag = tag;
        // Never null: Logger stores the text "null" instead.
        this.message = message;
        this.throwable = throwable;
        // The id and name of the thread that made the log call, the same pair the log file shows
        // in brackets.
        this.threadId = threadId;
        this.threadName = threadName;
        this.fileName = fileName;
        this.lineNumber = lineNumber;
    }

    public int priority() {
        return priority;
    }

    public String tag() {
        return tag;
    }

    public String message() {
        return message;
    }

    public Throwable throwable() {
        return throwable;
    }

    public long threadId() {
        return threadId;
    }

    public String threadName() {
        return threadName;
    }

    public String fileName() {
        return fileName;
    }

    public int lineNumber() {
        return lineNumber;
    }
}

/*
 * Implementations supply the three crash calls. The two report defaults route a plain message
 * through the format forms with "%s".
 */
package com.telroren.wtp.core;

/**
 * Turns a broken assumption into a crash in debug builds only. Installed through
 * AppContextHolder.setCrashGuard and read back as AppContextHolder.reporter.
 */
public interface CrashGuard {

    void crashIfDebug(String format, Object... args);

    void crashIfDebugWithCause(Throwable cause, String format, Object... args);

    void crashIfDebugUnless(boolean expression, String format, Object... args);

    /**
     * The message is passed as an argument, not as the format, so a '%' in it is kept as is.
     */
    default void report(String message) {
        crashIfDebug("%s", message);
    }

    /**
     * Like report(String), with the cause passed along; the message is likewise kept literal.
     */
    default void report(String message, Throwable cause) {
        crashIfDebugWithCause(cause, "%s", message);
    }
}

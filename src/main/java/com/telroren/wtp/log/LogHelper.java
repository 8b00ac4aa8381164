/*
 * Single error shortcut. findCaller skips this class, so debug records point at its caller.
 */
package com.telroren.wtp.log;

/**
 * Passes straight to Logger.
 */
public final class LogHelper {

    private LogHelper() {
    }

    public static void error(String tag, String msg) {
        Logger.e(tag, msg);
    }
}

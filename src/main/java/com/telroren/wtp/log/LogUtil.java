/*
 * findCaller skips this class, so debug records name the code that called these shortcuts.
 */
package com.telroren.wtp.log;

/**
 * Short forms that pass straight to Logger at the level their names give; log is info.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void log(String msg) {
        // Logged at info level under the default tag.
        Logger.log(msg);
    }

    public static void info(String tag, String msg) {
        Logger.logInfo(tag, msg);
    }

    public static void infoFormat(String tag, String format, Object... args) {
        Logger.infoFormat(tag, format, args);
    }

    public static void warn(String msg) {
        Logger.warn(msg);
    }

    public static void error(String tag, String msg) {
        Logger.e(tag, msg);
    }

    public static void exception(String tag, Throwable t) {
        Logger.exception(tag, t);
    }
}

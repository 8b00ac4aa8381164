/*
 * Every public form ends in println, which drops lines below the level and then writes to logcat,
 * to the printer and to the file, in that order. Settings live in volatile statics and can be
 * changed at any time from any thread. Only fileWriter needs a lock, which writeToFile and flush
 * share. Until init, lines reach logcat and the printer only.
 */
package com.telroren.wtp.log;

import android.content.Context;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Static logging front end. Each line at or above the level set with setLevel (Android priorities,
 * 2 verbose to 7 assert) goes to android.util.Log, to the LogOutput set with setPrinter, and, once
 * init has run, to a daily file under getLogDir that is written through a buffer until flush.
 * <p>
 * Forms taking a format and arguments use String.format only when arguments are given, so a
 * message without arguments is logged as is. In the other names: trace is verbose; log, l, print,
 * j and the log-prefixed and format-suffixed forms are info unless the name says warn or error;
 * exception, logException and logThrowable are error. Calls without a tag use "Logger".
 * <p>
 * getLogger returns the single instance, so the same calls can be made through a held reference,
 * as AppContextHolder.logger does.
 */
public final class Logger {

    private static final String DEFAULT_TAG = "Logger";
    private static final String TAG = "Logger";

    private static final Logger LOGGER = new Logger();

    /**
     * VERBOSE is the lowest priority, so every line passes until setLevel is called.
     */
    private static volatile int level = Log.VERBOSE;
    /**
     * Off by default, because looking up the caller builds a stack trace for every line.
     */
    private static volatile boolean debug = false;
    /**
     * flush and println copy it to a local first, so a concurrent setPrinter(null) cannot clear it
     * between the null check and the call.
     */
    private static volatile LogOutput printer;
    /**
     * Stays null until init, and writeToFile returns early while it is null.
     */
    private static volatile String logDir;
    /**
     * Guarded by the Logger.class lock: writeToFile is static synchronized and flush synchronizes
     * on the class. The writer opens lazily and stays open.
     */
    private static Writer fileWriter;

    private Logger() {
    }

    // ---- set-up ----

    /**
     * Fixes the log folder as "log" under the app's files folder; no file is opened until the first
     * line is written.
     */
    public static void init(Context context) {
        // Only the path is computed here. The folder is created with the first written line, and a
        // later init does not move an already open file.
        logDir = new File(context.getFilesDir(), "log").getAbsolutePath();
    }

    public static void setLevel(int minPriority) {
        // For example, setLevel(Log.WARN), which is 5, drops verbose, debug and info lines, while
        // warn, error and assert lines still pass.
        level = minPriority;
    }

    /**
     * In debug mode each record carries the calling file and line.
     */
    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void setPrinter(LogOutput output) {
        printer = output;
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    /**
     * Null before init.
     */
    public static String getLogDir() {
        return logDir;
    }

    /**
     * Writes the buffered file output to disk, then flushes the printer.
     */
    public static void flush() {
        // Uses the same lock as writeToFile, so a flush never runs while a line is half written.
        synchronized (Logger.class) {
            if (fileWriter != null) {
                try {
                    fileWriter.flush();
                } catch (IOException e) {
                    Log.e(TAG, "flush log file failed", e);
                }
            }
        }
        // The printer is flushed outside the lock, so a slow printer does not hold up file writes.
        LogOutput output = printer;
        if (output != null) {
            output.flush();
        }
    }

    // ---- verbose ----

    public static void verbose(String msg) {
        println(Log.VERBOSE, DEFAULT_TAG, msg, null);
    }

    public static void verbose(String tag, String format, Object... args) {
        // With no arguments the format text is logged as it is, so a literal '%' survives.
        println(Log.VERBOSE, tag, format(format, args), null);
    }

    public static void verbose(String tag, String msg, Throwable t) {
        println(Log.VERBOSE, tag, msg, t);
    }

    public static void trace(String msg) {
        println(Log.VERBOSE, DEFAULT_TAG, msg, null);
    }

    public static void trace(String tag, String msg) {
        println(Log.VERBOSE, tag, msg, null);
    }

    // ---- debug ----

    public static void debug(String msg) {
        println(Log.DEBUG, DEFAULT_TAG, msg, null);
    }

    public static void debug(String tag, String format, Object... args) {
        println(Log.DEBUG, tag, format(format, args), null);
    }

    /**
     * A tag that is not a String is replaced by its class's simple name.
     */
    public static void d(Object tag, String format, Object... args) {
        // For example, passing an object of a class named Foo as the tag gives the tag "Foo".
        println(Log.DEBUG, tagOf(tag), format(format, args), null);
    }

    // ---- info ----

    public static void info(String msg) {
        println(Log.INFO, DEFAULT_TAG, msg, null);
    }

    public static void info(String tag, String format, Object... args) {
        println(Log.INFO, tag, format(format, args), null);
    }

    public static void i(String tag, String format, Object... args) {
        println(Log.INFO, tag, format(format, args), null);
    }

    public static void infoFormat(String tag, String format, Object... args) {
        println(Log.INFO, tag, format(format, args), null);
    }

    /**
     * Logs title and detail joined into one message.
     */
    public static void infoDetail(String tag, String title, String detail) {
        // No separator is added, so "a" and "b" are logged as "ab".
        println(Log.INFO, tag, title + detail, null);
    }

    public static void log(String msg) {
        println(Log.INFO, DEFAULT_TAG, msg, null);
    }

    public static void log(String tag, String format, Object... args) {
        println(Log.INFO, tag, format(format, args), null);
    }

    public static void l(String tag, String format, Object... args) {
        println(Log.INFO, tag, format(format, args), null);
    }

    public static void logFormat(String tag, String format, Object... args) {
        println(Log.INFO, tag, format(format, args), null);
    }

    public static void logInfo(String tag, String msg) {
        println(Log.INFO, tag, msg, null);
    }

    public static void logMessage(String tag, String msg) {
        println(Log.INFO, tag, msg, null);
    }

    public static void logTagged(String tag, String msg) {
        println(Log.INFO, tag, msg, null);
    }

    public static void print(String msg) {
        println(Log.INFO, DEFAULT_TAG, msg, null);
    }

    /**
     * Logs a JSON text as it is given.
     */
    public static void j(String tag, String json) {
        println(Log.INFO, tag, json, null);
    }

    // ---- warn ----

    public static void warn(String msg) {
        println(Log.WARN, DEFAULT_TAG, msg, null);
    }

    public static void warn(String tag, String format, Object... args) {
        println(Log.WARN, tag, format(format, args), null);
    }

    public static void warn(String tag, Throwable t) {
        // The message is empty, so the line consists of the stack trace alone.
        println(Log.WARN, tag, "", t);
    }

    public static void warn(String tag, String msg, Throwable t) {
        println(Log.WARN, tag, msg, t);
    }

    public static void w(String tag, String format, Object... args) {
        println(Log.WARN, tag, format(format, args), null);
    }

    public static void warnFormat(String tag, String format, Object... args) {
        println(Log.WARN, tag, format(format, args), null);
    }

    public static void logW(String tag, String msg) {
        println(Log.WARN, tag, msg, null);
    }

    public static void logWarn(String tag, String msg) {
        println(Log.WARN, tag, msg, null);
    }

    // ---- error ----

    public static void error(String tag, String format, Object... args) {
        println(Log.ERROR, tag, format(format, args), null);
    }

    /**
     * A tag that is not a String is replaced by its class's simple name.
     */
    public static void error(Object tag, Throwable t) {
        // The message is empty; a null tag becomes the default tag in println.
        println(Log.ERROR, tagOf(tag), "", t);
    }

    public static void error(String tag, String msg, Throwable t) {
        println(Log.ERROR, tag, msg, t);
    }

    public static void error(Throwable t, String format, Object... args) {
        // Uses the default tag; the stack trace follows the formatted message.
        println(Log.ERROR, DEFAULT_TAG, format(format, args), t);
    }

    public static void e(String msg) {
        println(Log.ERROR, DEFAULT_TAG, msg, null);
    }

    public static void e(String tag, String format, Object... args) {
        println(Log.ERROR, tag, format(format, args), null);
    }

    public static void e(String tag, Throwable t) {
        println(Log.ERROR, tag, "", t);
    }

    public static void e(String tag, String msg, Throwable t) {
        println(Log.ERROR, tag, msg, t);
    }

    public static void errorFormat(String tag, String format, Object... args) {
        println(Log.ERROR, tag, format(format, args), null);
    }

    public static void logError(String msg) {
        println(Log.ERROR, DEFAULT_TAG, msg, null);
    }

    public static void exception(String tag, Throwable t) {
        println(Log.ERROR, tag, "", t);
    }

    public static void exception(String tag, String msg, Throwable t) {
        println(Log.ERROR, tag, msg, t);
    }

    public static void logException(String tag, Throwable t) {
        println(Log.ERROR, tag, "", t);
    }

    public static void logException(String tag, String msg, Throwable t) {
        println(Log.ERROR, tag, msg, t);
    }

    public static void logThrowable(String tag, Throwable t) {
        println(Log.ERROR, tag, "", t);
    }

    // ---- output ----

    /**
     * A format that does not match its arguments is logged unformatted rather than thrown.
     */
    private static String format(String format, Object... args) {
        // With no arguments, or a null format, the text is returned untouched; "a%sb" with no
        // arguments stays "a%sb".
        if (format == null || args == null || args.length == 0) {
            return format;
        }
        try {
            // A mismatch such as "%d" with "x" throws an IllegalFormatException subclass, and the
            // raw format is then logged instead.
            return String.format(format, args);
        } catch (IllegalFormatException e) {
            return format;
        }
    }

    private static String tagOf(Object tag) {
        // A null tag stays null here and becomes the default tag in println.
        if (tag == null || tag instanceof String) {
            return (String) tag;
        }
        return tag.getClass().getSimpleName();
    }

    private static void println(int priority, String tag, String msg, Throwable t) {
        // This check runs first, so a filtered line costs no formatting of the stack trace and no
        // file access.
        if (priority < level) {
            return;
        }
        // The replacements happen once here, so logcat, the printer and the file all see the same
        // tag and text.
        String safeTag = tag == null ? DEFAULT_TAG : tag;
        String message = msg == null ? "null" : msg;
        // Logcat gets the message, a newline and the stack trace in a single entry.
        Log.println(priority, safeTag, t == null ? message : message + '\n' + Log.getStackTraceString(t));

        Thread thread = Thread.currentThread();
        String fileName = "";
        int lineNumber = -1;
        if (debug) {
            StackTraceElement caller = findCaller();
            if (caller != null) {
                fileName = caller.getFileName() == null ? "" : caller.getFileName();
                // A negative line number, such as the one for a native frame, is stored as -1, the
                // same as when no caller is recorded.
                lineNumber = caller.getLineNumber() < 0 ? -1 : caller.getLineNumber();
            }
        }
        LogOutput output = printer;
        if (output != null) {
            output.print(new LogRecord(priority, safeTag, message, t, thread.getId(), thread.getName(),
                    fileName, lineNumber));
        }
        // The file is written last and under its lock, so a slow disk does not delay logcat or the
        // printer.
        writeToFile(priority, safeTag, message, t, thread);
    }

    /**
     * The first frame outside the logging classes of this package.
     */
    private static StackTraceElement findCaller() {
        // The first frames belong to findCaller, println and the public method, and to LogUtil or
        // LogHelper when those are used. The first frame from any other class is the caller.
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String className = element.getClassName();
            if (!className.equals(Logger.class.getName())
                    && !className.equals(LogUtil.class.getName())
                    && !className.equals(LogHelper.class.getName())) {
                return element;
            }
        }
        return null;
    }

    private static synchronized void writeToFile(int priority, String tag, String msg, Throwable t, Thread thread) {
        // No init means no file; the line has already gone to logcat.
        if (logDir == null) {
            return;
        }
        Date now = new Date();
        try {
            if (fileWriter == null) {
                File dir = new File(logDir);
                // If the folder cannot be created the line is left out of the file, and the next
                // line tries again.
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    return;
                }
                // The file name is the date of the line that opens the writer plus ".log".
                // Locale.US keeps the digits ASCII whatever the device locale.
                String name = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".log";
                // Opening in append mode means a restart on the same day continues the same file.
                fileWriter = new BufferedWriter(new FileWriter(new File(dir, name), true));
            }
            StringBuilder line = new StringBuilder();
            // The layout is time, letter/tag, [thread id/thread name] and then the message, for
            // example "I/Net [12/main] hello" after the time.
            line.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now))
                    .append(' ').append(priorityLetter(priority)).append('/').append(tag)
                    .append(" [").append(thread.getId()).append('/').append(thread.getName()).append("] ")
                    .append(msg).append('\n');
            if (t != null) {
                line.append(Log.getStackTraceString(t)).append('\n');
            }
            // The writer is buffered, so a line reaches the disk only on flush or when the buffer
            // fills.
            fileWriter.write(line.toString());
        } catch (IOException e) {
            // The error goes straight to android.util.Log, not through println, so a failing file
            // cannot make the logger call itself.
            Log.e(TAG, "write log file failed", e);
        }
    }

    private static char priorityLetter(int priority) {
        switch (priority) {
            case Log.VERBOSE:
                return 'V';
            case Log.DEBUG:
                return 'D';
            case Log.INFO:
                return 'I';
            case Log.WARN:
                return 'W';
            case Log.ERROR:
                return 'E';
            default:
                // Priority 7 (assert) and any unknown number both map to 'A'.
                return 'A';
        }
    }
}

/*
 * Writes messages to Android's Log at info level through two channels, each gated by its own
 * static flag. enabled controls the public TAG channel and innerEnabled controls the inner
 * channel. An empty tag falls back to that channel's default tag, and error codes are turned into
 * text by ErrorInfo.
 */
package com.microquation.linkedme.android.log;

import android.text.TextUtils;
import android.util.Log;

public class LinkLogger {

    public final static String TAG = "LinkedME_LinkPage";

    public static final String INNER_TAG = TAG + "_Inner";
    private static boolean enabled = false;
    private static boolean innerEnabled = false;

    public static void log(String msg) {
        // The empty tag makes each channel use its own default tag.
        logWithTag("", msg, null);
    }

    public static void logErrorCode(int errorCode, String subErrorMsg, Throwable ex) {
        String error = ErrorInfo.getMessage(errorCode, subErrorMsg);
        printLog(TAG, error, ex);
    }

    public static void logInnerException(Throwable ex) {
        printInnerLog(TAG + "_Inner", "", ex);
    }

    public static void logInfo(String msg) {
        printLog(TAG, msg, null);
    }

    private static void printLog(String TagTemp, String msg, Throwable ex) {

        if (TextUtils.isEmpty(TagTemp)) {
            TagTemp = TAG;
        }
        if (enabled) {
            Log.i(TagTemp, msg, ex);
        }
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        LinkLogger.enabled = enabled;
    }

    public static void logException(Throwable ex) {
        // The same message goes through ErrorInfo, then to the public channel only.
        logErrorCode(-119, "", ex);
    }

    public static void logWithTag(String tag, String msg, Throwable ex) {
        // The message is sent to both channels, and each channel checks its own flag.
        printInnerLog(tag, msg, ex);
        printLog(tag, msg, ex);
    }

    public static void logInitException(Throwable ex) {
        logErrorCode(-120, "", ex);
    }

    private static void printInnerLog(String TagTemp, String msg, Throwable ex) {

        if (TextUtils.isEmpty(TagTemp)) {
            TagTemp = INNER_TAG;
        }
        if (innerEnabled) {
            Log.i(TagTemp, msg, ex);
        }
    }

    public static void logInnerMessage(String msg) {
        printInnerLog(INNER_TAG, msg, null);
    }
}

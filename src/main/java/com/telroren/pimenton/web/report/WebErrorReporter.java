/*
 * Logs a page's error and sends it as one event parameter.
 */
package com.telroren.pimenton.web.report;

import android.content.Context;

import com.telroren.pimenton.report.BackendEventReporter;
import com.telroren.wtp.log.Logger;

/**
 * Sends an error a page reports to the event report, as the "webError" event.
 */
public class WebErrorReporter {
    private static final String TAG = "WebErrorReporter";

    public static void report(Context context, int code, String message, String errorInfo) {
        Logger.warn(TAG, "code = %s, message = %s, errorInfo = %s", code, message, errorInfo);
        // The three values are joined with '|', so code 404, message "x" and info "y" become
        // "404|x|y". A '|' inside a value is not escaped.
        BackendEventReporter.reportEventWithParam("webError", code + "|" + message + "|" + errorInfo);
    }
}

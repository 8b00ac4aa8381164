/*
 * Keeps the timing and error state of one web view's current load and reports it when the url
 * changes. onInit, and later each onPageStarted, restart the clock; onPageStarted also clears the
 * error. onUrlChanged reports the time since the last restart together with the first error since
 * then. After release nothing is reported.
 */
package com.telroren.pimenton.web.report;

import android.os.SystemClock;

import com.telroren.pimenton.web.GtpWebView;
import com.telroren.pimenton.web.core.ISDKEventHandler;
import com.telroren.pimenton.web.core.WebConfig;
import com.telroren.pimenton.web.report.performance.Performance;
import com.telroren.wtp.log.Logger;

/**
 * Measures the loads of one web view: from its creation (or the start of a page) to the end of
 * the page, with the first error seen, and hands each finished load to the business's event
 * handler.
 */
public class MonitorCenter {
    private static final String TAG = "MonitorCenter";

    public enum LoadType {
        FILE, URL, HTML_STRING
    }

    private GtpWebView webView;
    /**
     * Reported as its enum name, with URL used until setLoadType runs.
     */
    private LoadType loadType = LoadType.URL;
    private String originalUrl;
    /**
     * An SystemClock.elapsedRealtime value, so wall-clock changes do not affect the measured
     * durations.
     */
    private long startTime;
    private int errorCode;
    private boolean attached;

    public MonitorCenter(GtpWebView webView) {
        this.webView = webView;
    }

    public void onInit() {
        startTime = SystemClock.elapsedRealtime();
    }

    public void onAttached() {
        attached = true;
    }

    public void setLoadType(LoadType loadType) {
        this.loadType = loadType;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public void onPageStarted(String url) {
        startTime = SystemClock.elapsedRealtime();
        // Clearing the error here keeps an earlier page's error out of this page's report.
        errorCode = 0;
    }

    public void onReceivedError(String url, int code, String description) {
        // Only the first error counts. A later code replaces it only if the first one was 0, which
        // this class also uses for "no error".
        if (errorCode == 0) {
            errorCode = code;
        }
    }

    public void onUrlChanged(String url) {
        if (webView == null) {
            return;
        }
        ISDKEventHandler handler = WebConfig.getEventHandler(webView.getBusiType());
        if (handler != null) {
            // For example, a start at 1000 and a change at 2500 report 1500 ms. Because the clock
            // is not restarted here, two changes in one load both measure from the same start.
            handler.reportLoadTime(new ISDKEventHandler.WebReportLoadTimeEntry(url, loadType.name(),
                    SystemClock.elapsedRealtime() - startTime, errorCode));
        }
    }

    public void onPerformanceData(String url, Performance performance) {
        // Performance data is logged only; it is not reported.
        Logger.debug(TAG, "url = %s, original = %s, attached = %s, performance = %s", url, originalUrl, attached, performance);
    }

    public void release() {
        webView = null;
    }
}

/*
 * WebConfig.getEventHandler returns one implementation per business type, or null when none is
 * set. Each measured load reaches it as one entry whose public final fields are fixed at
 * construction.
 */
package com.telroren.pimenton.web.core;

/**
 * Receives what the web SDK measures about page loads.
 */
public interface ISDKEventHandler {

    void reportLoadTime(WebReportLoadTimeEntry entry);

    /**
     * One page load: the url, how it was loaded, the time from init to the end of the load and
     * the error code (0 without error).
     */
    class WebReportLoadTimeEntry {
        public final String url;
        public final String loadType;
        public final long costMillis;
        public final int errorCode;

        public WebReportLoadTimeEntry(String url, String loadType, long costMillis, int errorCode) {
            this.url = url;
            this.loadType = loadType;
            this.costMillis = costMillis;
            this.errorCode = errorCode;
        }
    }
}

/*
 * Receives the five values a WebView download start reports; WebConfig hands out one per business
 * type.
 */
package com.telroren.pimenton.web.download;

/**
 * Takes over a download a page starts.
 */
public interface DownloadHandler {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}

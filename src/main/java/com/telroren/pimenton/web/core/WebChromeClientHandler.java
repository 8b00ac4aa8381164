/*
 * ChromeClient looks the handler up per business and passes onShowFileChooser straight through,
 * and its boolean return becomes the WebView's answer. openFileChooser takes a single-Uri callback
 * plus an accept type and a capture value.
 */
package com.telroren.pimenton.web.core;

import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The WebChromeClient calls a business may answer itself (file choosing).
 */
public interface WebChromeClientHandler {

    boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);

    void openFileChooser(Context context, ValueCallback<Uri> filePathCallback, String acceptType, String capture);
}

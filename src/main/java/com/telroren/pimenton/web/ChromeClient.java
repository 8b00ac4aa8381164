/*
 * Keeps the owning view and listener given at construction and passes each callback on unfiltered.
 * The file chooser handler is looked up again on every call by the view's business type, so it
 * follows whichever config that type resolves to.
 */
package com.telroren.pimenton.web;

import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.telroren.pimenton.web.core.WebChromeClientHandler;
import com.telroren.pimenton.web.core.WebConfig;
import com.telroren.pimenton.web.listener.WebViewStateListener;

/**
 * The WebChromeClient of a GtpWebView: progress and title go to the listener, the file chooser
 * to the configured handler.
 */
public class ChromeClient extends WebChromeClient {
    private final Context context;
    private final GtpWebView webView;
    private final WebViewStateListener listener;

    public ChromeClient(Context context, GtpWebView webView, WebViewStateListener listener) {
        this.context = context;
        this.webView = webView;
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        listener.onProgressChanged(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        listener.onReceivedTitle(title);
        // The listener hears the title before the owning view does.
        webView.onReceivedTitle2(title);
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        WebChromeClientHandler handler = WebConfig.getChromeClientHandler(webView.getBusiType());
        // With no handler, false tells the WebView the chooser was not taken over. A handler that
        // returns true must later deliver the picked files through filePathCallback.
        return handler != null && handler.onShowFileChooser(view, filePathCallback, fileChooserParams);
    }
}

/*
 * Every navigation passes through intercept, and every resource request tries the cache first. The
 * pageReady flag is cleared when a page starts and set by the DOM signal, the load finish, or
 * setPageReady. GtpWebView's isPageReady and notifyRendererSuccess read and set the flag through
 * the accessors.
 */
package com.telroren.pimenton.web;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telroren.pimenton.web.cache.WebViewCacheLoader;
import com.telroren.pimenton.web.constants.WebConstants;
import com.telroren.pimenton.web.core.WebConfig;
import com.telroren.pimenton.web.interceptor.BridgeUrlInterceptor;
import com.telroren.pimenton.web.interceptor.UrlInterceptor;
import com.telroren.pimenton.web.listener.WebViewStateListener;
import com.telroren.wtp.log.Logger;

/**
 * The WebViewClient of a GtpWebView: asks the interceptors before a url loads, serves cached
 * resources, injects the bridge script and reports the load to the listener.
 */
public class WebClient extends WebViewClient {
    private static final String TAG = "WebClient";
    private final GtpWebView webView;
    private final WebViewStateListener listener;
    /**
     * False from onPageStarted until handleUrl, onPageFinished or setPageReady(true) runs.
     */
    private boolean pageReady;

    public WebClient(GtpWebView webView, WebViewStateListener listener) {
        this.webView = webView;
        this.listener = listener;
    }

    public boolean isPageReady() {
        return pageReady;
    }

    public void setPageReady(boolean pageReady) {
        this.pageReady = pageReady;
    }

    /**
     * Handles the urls the bridge sends: DOMContentLoaded marks the page ready and loads the
     * bridge into it.
     */
    public void handleUrl(GtpWebView view, String url) {
        Logger.info(TAG, "[handleUrl] url = %s", url);
        // The url is only logged, so any call here counts as the ready signal.
        pageReady = true;
        view.runJavascript(WebConstants.javascriptScheme + WebConstants.bridgeInitScript);
    }

    /**
     * The first match wins: the bridge interceptor, then the business's interceptors in list
     * order, then the view's own shouldOverrideUrl. True means the WebView does not load the url
     * itself. With no config, the list is empty, so only the bridge and the view decide.
     */
    private boolean intercept(String url) {
        if (BridgeUrlInterceptor.getInstance().shouldIntercept(webView, url)) {
            return true;
        }
        for (UrlInterceptor interceptor : WebConfig.getInterceptors(webView.getBusiType())) {
            if (interceptor.shouldIntercept(webView, url)) {
                return true;
            }
        }
        return webView.shouldOverrideUrl(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Both overloads route through intercept, so the String and WebResourceRequest callbacks
        // decide alike.
        return intercept(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return intercept(request.getUrl().toString());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse response = WebViewCacheLoader.loadResponse(request.getUrl().toString());
        // A null from the cache leaves the request to the superclass, so the WebView loads the
        // resource itself.
        return response != null ? response : super.shouldInterceptRequest(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag is cleared before the listener hears of the start, so a listener that asks
        // isPageReady sees false.
        pageReady = false;
        listener.onPageStarted(url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        pageReady = true;
        // The bridge script is injected here as well, so a page whose DOMContentLoaded signal
        // never reached handleUrl still gets the bridge.
        webView.runJavascript(WebConstants.javascriptScheme + WebConstants.bridgeInitScript);
        listener.onPageFinished();
        listener.onUrlChanged(url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            // Failures of images or scripts are ignored; only a failed main document reaches the
            // listener. String.valueOf turns a null description into "null" rather than throwing.
            listener.onReceivedError(error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
        }
    }
}

/*
 * Lazily created singleton that recognises the bridge's page-ready URL and hands it to the web
 * view's client, which stops further loading of it; any other URL returns false and is left to
 * later handling.
 */
package com.telroren.pimenton.web.interceptor;

import com.telroren.pimenton.web.GtpWebView;
import com.telroren.wtp.log.Logger;

public class BridgeUrlInterceptor implements UrlInterceptor {

    private static volatile BridgeUrlInterceptor INSTANCE;

    private BridgeUrlInterceptor() {
    }

    /**
     * Double-checked locking: the volatile field lets other threads see a fully built instance
     * without taking the lock.
     */
    public static BridgeUrlInterceptor getInstance() {
        if (INSTANCE == null) {
            synchronized (BridgeUrlInterceptor.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BridgeUrlInterceptor();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public boolean shouldIntercept(GtpWebView webView, String url) {
        // Exact, case-sensitive comparison; a null url simply returns false.
        if ("gtp://DOMContentLoaded".equals(url)) {
            Logger.info("[JSSDK]", "load jsbridge");
            webView.getWebViewClient().handleUrl(webView, url);
            return true;
        }
        return false;
    }
}

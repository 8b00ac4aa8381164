/*
 * Process-wide list of live web views with no duplicates; callers add and remove views around
 * their lifetimes.
 */
package com.telroren.pimenton.web.manager;

import com.telroren.pimenton.web.GtpWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the web views that are alive, from creation to destroy.
 */
public class WebViewManager {
    private static final WebViewManager INSTANCE = new WebViewManager();
    private final List<GtpWebView> webViews = new ArrayList<>();

    public static WebViewManager getInstance() {
        return INSTANCE;
    }

    public void register(GtpWebView webView) {
        // Registering the same view twice leaves a single entry.
        if (!webViews.contains(webView)) {
            webViews.add(webView);
        }
    }

    public void unregister(GtpWebView webView) {
        webViews.remove(webView);
    }

    public List<GtpWebView> getWebViews() {
        // Returns a copy, so a caller can iterate while views register or unregister.
        return new ArrayList<>(webViews);
    }
}

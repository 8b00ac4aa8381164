/*
 * A Dialog base that builds its own platform WebView with JavaScript and DOM storage on, and tells
 * the subclass only of failed page loads. Subclasses supply the layout and the error reaction, and
 * may override initWindow to size the window and initView to change the WebView. Because onCreate
 * loads the url into webView, an initView override must leave webView set. Declaring
 * View.OnClickListener leaves onClick for subclasses to implement.
 */
package com.telroren.pimenton.web.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.telroren.pimenton.web.R;

/**
 * <p>
 * 显示网页的Dialog，默认铺满屏幕
 * <p>
 * Implementation:
 * onCreate -> getContainerId | initWindow | initView | load url
 * <p>
 * The layout from getContainerId must hold a ViewGroup with id fl_web_container; initView puts
 * the WebView there. The url is loaded after initView, so JavaScript interfaces a subclass adds
 * in initView are already present on the page.
 */
public abstract class FullWebDialog extends Dialog implements View.OnClickListener {

    /**
     * Protected so a subclass can add settings or JavaScript interfaces in an initView override
     * after super.initView().
     */
    protected WebView webView;

    private final String url;

    public FullWebDialog(@NonNull Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to come before setContentView, since the platform rejects window features
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getContainerId());
        // Transparent so the container layout's own background is what shows.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // initWindow runs after the content and background are set, so any sizing a subclass does
        // there is applied last.
        initWindow();
        initView();
        webView.loadUrl(url);
    }

    /**
     * 默认全屏
     */
    protected void initWindow() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initView() {
        webView = new WebView(getContext());
        WebSettings settings = webView.getSettings();
        // JavaScript is on for every page this dialog loads, and DOM storage lets pages keep local
        // storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // super runs first, so the platform's default handling still happens before the
                // subclass hook.
                super.onReceivedError(view, request, error);
                // A failed image or script leaves the page usable; only a failed page is reported.
                if (request.isForMainFrame()) {
                    onWebErrorListener();
                }
            }
        });
        ViewGroup container = findViewById(R.id.fl_web_container);
        container.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 包含fl_web_container的布局
     */
    protected abstract int getContainerId();

    /**
     * 网页加载失败
     */
    protected abstract void onWebErrorListener();
}

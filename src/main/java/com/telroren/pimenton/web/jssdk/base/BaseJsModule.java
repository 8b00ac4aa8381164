/*
 * Base of every bridge module: a subclass supplies its name and gets weak access to its host web
 * view and the Activity behind it, plus empty lifecycle hooks it may override.
 */
package com.telroren.pimenton.web.jssdk.base;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.pimenton.ui.util.ActivityUtils;
import com.telroren.pimenton.web.GtpWebView;
import com.telroren.wtp.anotation.NoProguard;

import java.lang.ref.WeakReference;

/**
 * 注意：
 * 该类用到了反射，需要将其子类写到混淆配置文件中
 */
@NoProguard
public abstract class BaseJsModule {

    /**
     * Held weakly so the module does not keep the web view alive; reads give null before
     * setWebView or once it is collected.
     */
    private WeakReference<GtpWebView> mWebRef;

    public abstract String getName();

    /**
     * Null whenever no web view is available.
     */
    protected Activity getActivity() {
        GtpWebView webView = getWebView();
        if (webView == null) {
            return null;
        }
        return ActivityUtils.getActivity(webView.getContext());
    }

    @Nullable
    public GtpWebView getWebView() {
        if (mWebRef != null && mWebRef.get() != null) {
            return mWebRef.get();
        }
        return null;
    }

    public void setWebView(@NonNull GtpWebView webView) {
        mWebRef = new WeakReference<>(webView);
    }

    public void onDestroy() {

    }

    public void onRefresh() {

    }

    public void destroy() {
    }
}

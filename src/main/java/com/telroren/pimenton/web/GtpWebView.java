/*
 * Declares what the SDK needs from a web view: calls named as on the platform WebView (loading,
 * JavaScript, user agent, layer type), plus hooks for url overrides, back handling, state, titles
 * and performance data. The default methods build on these. Page readiness is read from and
 * written to the WebClient that getWebViewClient returns, and closing finishes the hosting
 * Activity.
 */
package com.telroren.pimenton.web;

import android.app.Activity;
import android.content.Context;
import android.webkit.ValueCallback;

import androidx.annotation.Nullable;

import com.telroren.pimenton.ui.util.ActivityUtils;
import com.telroren.pimenton.web.jssdk.JsParamsModel;
import com.telroren.pimenton.web.jssdk.JsSdkModuleManager;
import com.telroren.pimenton.web.listener.WebViewStateListener;
import com.telroren.pimenton.web.report.performance.Performance;

import java.util.Map;

/**
 * The web view as the JS SDK, its modules, clients and interceptors see it.
 */
public interface GtpWebView {

    Context getContext();

    void loadUrl(String url);

    void loadUrl(String url, Map<String, String> additionalHttpHeaders);

    String getUrl();

    boolean isAttachedToWindow();

    boolean shouldOverrideUrl(String url);

    boolean shouldOverrideBack();

    void onStateChanged(int newState);

    boolean shouldHandleJsCall(JsParamsModel params);

    String getOriginalUrl();

    void refresh();

    void onReloaded();

    void setLayerType(int layerType);

    void setUserAgentString(String ua);

    String getUserAgentString();

    void setLoadListener(@Nullable WebViewStateListener listener);

    void runJavascript(String jsCommand);

    @Nullable
    Map<String, Object> getExtraData();

    JsSdkModuleManager getJsSdkModuleManager();

    void stopLoading();

    void setRemoteId(long remoteId);

    long getRemoteId();

    String getBusiType();

    boolean isDebugMode();

    void onReceivedTitle2(String title);

    void evaluateJavascript(String script, ValueCallback<String> resultCallback);

    void onPerformanceData(String url, Performance performance);

    void onUrlChanged(String url);

    WebClient getWebViewClient();

    /**
     * Whether a call from the page is handed to the JS SDK.
     */
    default boolean canDispatch(JsParamsModel params) {
        // The null check comes first, so implementations of shouldHandleJsCall never receive null.
        return params != null && shouldHandleJsCall(params);
    }

    default boolean isAttached() {
        return isAttachedToWindow();
    }

    /**
     * The page counts as ready once its DOM has loaded (the bridge's DOMContentLoaded signal or
     * the end of the page load) or it has reported that it rendered.
     */
    default boolean isPageReady() {
        // A view without a client is never ready. Otherwise the answer is the client's flag, which
        // WebClient clears at each page start.
        return getWebViewClient() != null && getWebViewClient().isPageReady();
    }

    default void notifyRendererSuccess() {
        // Sets the same flag that onPageFinished and the bridge signal set, so a page that reports
        // rendering counts as ready even before its load ends. Without a client the call does
        // nothing.
        if (getWebViewClient() != null) {
            getWebViewClient().setPageReady(true);
        }
    }

    /**
     * Closes the page that hosts this web view.
     */
    default void close() {
        Activity activity = ActivityUtils.getActivity(getContext());
        // Nothing happens when the context does not resolve to an Activity.
        if (activity != null) {
            activity.finish();
        }
    }
}

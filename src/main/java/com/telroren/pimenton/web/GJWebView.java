/*
 * Configures a WebView, installs a JavaScript bridge and routes page events from its WebClient and
 * ChromeClient to an optional outer listener and to a MonitorCenter that records load data.
 * loadUrl and loadHtml both record what was loaded (currentUrl or htmlContent, with loadingHtml
 * telling which) and create or reset the JsSdkModuleManager before loading, so refresh can repeat
 * the last load. The constructors call init, which applies settings and registers the view with
 * WebViewManager. destroy undoes that, then releases and nulls the manager and the monitor, which
 * is why every callback checks monitorCenter for null. Downloads go to a DownloadHandler chosen by
 * the business type parsed from the current URL.
 */
package com.telroren.pimenton.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.telroren.pimenton.web.jscompat.JsCompatDispatcher;
import com.telroren.pimenton.web.core.WebConfig;
import com.telroren.pimenton.web.download.DownloadHandler;
import com.telroren.pimenton.web.jssdk.JsParamsModel;
import com.telroren.pimenton.web.jssdk.JsSdkModuleManager;
import com.telroren.pimenton.web.listener.LoadStatusListener;
import com.telroren.pimenton.web.listener.PageTitleListener;
import com.telroren.pimenton.web.listener.WebViewStateListener;
import com.telroren.pimenton.web.manager.WebViewManager;
import com.telroren.pimenton.web.report.MonitorCenter;
import com.telroren.pimenton.web.report.performance.Performance;
import com.telroren.pimenton.web.url.UrlResolver;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.common.env.AppEnv;
import com.telroren.wtp.log.Logger;
import com.telroren.wtp.utils.CollectionUtils;

import java.util.Map;

public class GJWebView extends WebView implements GtpWebView, DownloadListener, WebViewStateListener, LoadStatusListener {
    private static final String TAG = "GJWebView";
    private WebViewStateListener loadListener;
    private PageTitleListener titleListener;
    private LoadStatusListener updateHistoryListener;
    /**
     * Field initializers run before the constructor body calls init, so monitorCenter.onInit there
     * always sees an instance.
     */
    private MonitorCenter monitorCenter = new MonitorCenter(this);
    /**
     * Cleared after the first onAttachedToWindow, so the monitor hears of attachment only once
     * even if the view is detached and attached again.
     */
    private boolean firstAttach = true;
    private WebClient webViewClient = new WebClient(this, this);
    private ChromeClient chromeClient = new ChromeClient(getContext(), this, this);
    private JsSdkModuleManager jsSdkManager;
    private Bundle routerParams;
    private Map<String, Object> extraData;
    /**
     * Stays -1 until setRemoteId is called; this class only stores and returns it.
     */
    private long remoteId = -1;
    /**
     * Starts at the configured default and is replaced on each loadUrl; loadHtml leaves it
     * unchanged.
     */
    private String busiType = WebConfig.getDefaultBusiType();
    /**
     * 当前加载地址
     */
    protected String currentUrl;

    /**
     * 第一个加载的地址
     */
    private String originalUrl;

    /**
     * html内容
     */
    private String htmlContent;

    /**
     * 是否正在加载html数据
     */
    private boolean loadingHtml;

    public GJWebView(Context context) {
        super(context);
        init(context);
    }

    public GJWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GJWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化 WebView 设置
     */
    private void initSettings() {
        WebSettings webSettings = getSettings();

        // A failure to enable JavaScript is only logged, so the remaining settings are still
        // applied.
        try {
            webSettings.setJavaScriptEnabled(true);
        } catch (Exception e) {
            Logger.error(TAG, e.toString());
        }

        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);

        if (isCacheEnabled()) {
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            webSettings.setDomStorageEnabled(true);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }

        // setMixedContentMode exists only from API 21, hence the version check.
        if (isLollipopOrLater()) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // With the default canSavePassword() of true, password saving is turned off; a subclass
        // returning false leaves the platform default.
        if (canSavePassword()) {
            webSettings.setSavePassword(false);
        }

        // Same pattern: the default true turns file access off, while a subclass returning false
        // keeps the platform default.
        if (canAllowFileAccess()) {
            webSettings.setAllowFileAccess(false);
        }

        // With router params, a non-empty "ua" entry is appended after a space to the default
        // agent; without them, the word "Android" in the default agent is replaced by the
        // web_user_agent string resource.
        if (routerParams != null) {
            String ua = routerParams.getString("ua", "");

            if (!TextUtils.isEmpty(ua)) {
                webSettings.setUserAgentString(webSettings.getUserAgentString() + " " + ua);
            }
        } else {
            webSettings.setUserAgentString(webSettings.getUserAgentString().replace("Android", AppContextHolder.getContext().getString(R.string.web_user_agent)));
        }

        // 禁止 file 文件跨源访问
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
    }

    /**
     * Subclass hook: its result becomes currentUrl, drives busiType and is what is actually
     * loaded, while the log line still prints the caller's argument.
     */
    protected String resolveUrl(String originalUrl) {
        return originalUrl;
    }

    private void addJsBridge() {
        // Added during init, so pages see the "nativeJsBridge" object from their first load.
        addJavascriptInterface(new JsCompatDispatcher(this), "nativeJsBridge");
    }

    @Override
    public void loadUrl(String url) {
        loadUrl(url, null);
    }

    @Override
    public void loadUrl(String url, Map<String, String> extraHeaders) {
        // A URL that CollectionUtils reports as empty is ignored entirely: no state changes and
        // nothing loads.
        if (CollectionUtils.isEmpty(url)) {
            return;
        }

        if (monitorCenter != null) {
            if (!CollectionUtils.isEmpty(url) && url.startsWith("file://")) {
                monitorCenter.setLoadType(MonitorCenter.LoadType.FILE);
            } else {
                monitorCenter.setLoadType(MonitorCenter.LoadType.URL);
            }
        }

        currentUrl = resolveUrl(url);
        setBusiType(UrlResolver.parseBusiType(currentUrl));

        // originalUrl is fixed by the first non-empty loadUrl and never overwritten, including by
        // refresh.
        if (CollectionUtils.isEmpty(originalUrl)) {
            originalUrl = currentUrl;
            if (monitorCenter != null) {
                monitorCenter.setOriginalUrl(originalUrl);
            }
        }
        loadingHtml = false;
        // The URL is handed to the manager only when it is created; later loads keep that instance
        // and just reset it.
        if (jsSdkManager == null) {
            jsSdkManager = new JsSdkModuleManager(this, currentUrl);
        } else {
            jsSdkManager.reset();
        }
        Logger.info(TAG, "[loadUrl] url: %s", url);

        if (extraHeaders == null) {
            super.loadUrl(currentUrl);
        } else {
            super.loadUrl(currentUrl, extraHeaders);
        }
    }

    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl) {
        Logger.debug(TAG, "onReceivedError, errorCode = %s, desc = %s, url = %s", errorCode, description, failingUrl);
        if (monitorCenter != null) {
            monitorCenter.onReceivedError(failingUrl, errorCode, description);
        }

        if (loadListener != null) {
            loadListener.onReceivedError(errorCode, description, failingUrl);
        }
    }

    /**
     * 初始化
     *
     * @param context 上下文对象
     */
    protected void init(Context context) {
        if (monitorCenter != null) {
            monitorCenter.onInit();
        }

        // Colour 0 is fully transparent, so whatever is behind the view shows until the page
        // paints.
        setBackgroundColor(0);

        initSettings();
        addJsBridge();

        setDownloadListener(this);
        setWebChromeClient(chromeClient);
        setWebViewClient(webViewClient);

        if (isDebugMode()) {
            // setWebContentsDebuggingEnabled is static, so in debug mode it applies to every
            // WebView in the process, not just this one.
            setWebContentsDebuggingEnabled(true);
        }

        // Paired with unregister in destroy; a view that is never destroyed stays registered.
        WebViewManager.getInstance().register(this);
    }

    @Override
    public boolean shouldOverrideUrl(String url) {
        return false;
    }

    @Override
    public void onPageStarted(String url, Bitmap icon) {
        if (monitorCenter != null) {
            monitorCenter.onPageStarted(url);
        }

        if (loadListener != null) {
            loadListener.onPageStarted(url, icon);
        }
    }

    /**
     * Page finish goes only to the listener; the monitor instead receives timing through
     * onPerformanceData.
     */
    @Override
    public void onPageFinished() {
        if (loadListener != null) {
            loadListener.onPageFinished();
        }
    }

    protected boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    protected boolean isCacheEnabled() {
        return false;
    }

    protected boolean canAllowFileAccess() {
        return true;
    }

    protected boolean canSavePassword() {
        return true;
    }

    @Override
    public void onProgressChanged(int newProgress) {
        Logger.debug(TAG, "onProgressChanged, new progress = %s", newProgress);
        if (loadListener != null) {
            loadListener.onProgressChanged(newProgress);
        }
    }

    public void loadHtml(String htmlString) {
        if (monitorCenter != null) {
            monitorCenter.setLoadType(MonitorCenter.LoadType.HTML_STRING);
        }

        // currentUrl, originalUrl and busiType are left untouched; loadingHtml makes refresh
        // reload this string. A null base URL gives the page an about:blank origin.
        htmlContent = htmlString;
        loadingHtml = true;
        if (jsSdkManager == null) {
            // When the first load is HTML, the manager is created without a URL.
            jsSdkManager = new JsSdkModuleManager(this);
        } else {
            jsSdkManager.reset();
        }

        loadDataWithBaseURL(null, htmlString, "text/html", "UTF-8", null);
    }

    public void pause() {
        // Calls a page-defined app.pause(). The result is ignored, and the overridden
        // evaluateJavascript posts the call to the main thread if needed.
        evaluateJavascript("javascript:app.pause()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    public void resume() {
        evaluateJavascript("javascript:app.resume()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    @Override
    public void destroy() {
        // Manager and monitor are released and nulled first, so callbacks arriving during teardown
        // skip them.
        if (jsSdkManager != null) {
            jsSdkManager.release();
            jsSdkManager = null;
        }

        if (monitorCenter != null) {
            monitorCenter.release();
            monitorCenter = null;
        }

        // Only loadListener is cleared; titleListener and updateHistoryListener keep their
        // references.
        loadListener = null;
        setWebViewClient(null);
        setWebChromeClient(null);
        WebViewManager.getInstance().unregister(this);

        // The view is detached from its parent before super.destroy.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }

        removeAllViews();
        Logger.trace(TAG, "[destroy]");

        super.destroy();
    }

    @Override
    public void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Logger.info(TAG, "[onDownloadStart] url = %s", url);

        // The handler is looked up on every download by the current busiType; if none is
        // configured, the download is only logged.
        DownloadHandler downloadHandler = WebConfig.getDownloadHandler(getBusiType());
        if (downloadHandler != null) {
            downloadHandler.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
        }
    }

    @Override
    public boolean shouldOverrideBack() {
        return false;
    }

    @Override
    public void onStateChanged(int newState) {

    }

    @Override
    public boolean shouldHandleJsCall(JsParamsModel params) {
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (firstAttach) {
            if (monitorCenter != null) {
                monitorCenter.onAttached();
            }
            firstAttach = false;
        }
    }

    @Override
    public String getOriginalUrl() {
        return originalUrl;
    }

    @Override
    public void refresh() {
        // Repeats the last kind of load. After loadHtml it reloads the stored string; otherwise
        // loadUrl runs currentUrl through resolveUrl again and resets the manager. If currentUrl
        // is still null, loadUrl ignores it and nothing happens.
        if (loadingHtml) {
            loadHtml(htmlContent);
        } else {
            loadUrl(currentUrl);
        }
    }

    @Override
    public void onReloaded() {
        if (loadListener != null) {
            loadListener.onReloaded();
        }
    }

    @Override
    public void setLayerType(int layerType) {
        // A null Paint lets the layer use default compositing.
        super.setLayerType(layerType, null);
    }

    @Override
    public void setUserAgentString(String ua) {
        if (getSettings() != null) {
            getSettings().setUserAgentString(ua);
        }
    }

    @Override
    public String getUserAgentString() {
        if (getSettings() != null) {
            return getSettings().getUserAgentString();
        }

        // Returns an empty string when settings are unavailable.
        return "";
    }

    @Override
    public void setLoadListener(@Nullable final WebViewStateListener listener) {
        // A null argument is ignored, so this method cannot clear the listener; only destroy does.
        if (listener == null) {
            return;
        }

        this.loadListener = listener;
    }

    @Override
    public void onLoadStatus(String url, boolean loadFinish) {
        // Load status goes only to the listener set through setUpdateHistoryListener; loadListener
        // does not receive it.
        if (updateHistoryListener != null) {
            updateHistoryListener.onLoadStatus(url, loadFinish);
        }
    }

    @Override
    public void runJavascript(String jsCommand) {
        // With a null callback, any result of the script is discarded.
        evaluateJavascript(jsCommand, null);
    }

    public void setExtraData(Map<String, Object> extraParams) {
        extraData = extraParams;
    }

    @Nullable
    @Override
    public Map<String, Object> getExtraData() {
        return extraData;
    }

    @Override
    public JsSdkModuleManager getJsSdkModuleManager() {
        return jsSdkManager;
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
    }

    @Override
    public void setRemoteId(long remoteId) {
        this.remoteId = remoteId;
    }

    @Override
    public long getRemoteId() {
        return remoteId;
    }

    @Override
    public String getBusiType() {
        return busiType;
    }

    private void setBusiType(String busiType) {
        // If parseBusiType returns null or empty, the configured default is used instead.
        this.busiType = CollectionUtils.isEmpty(busiType) ? WebConfig.getDefaultBusiType() : busiType;
    }

    @Override
    public boolean isDebugMode() {
        return AppEnv.isDebug();
    }

    @Override
    public void onReceivedTitle(String title) {
        if (loadListener != null) {
            loadListener.onReceivedTitle(title);
        }
    }

    @Override
    public void onReceivedTitle2(String s) {
        // The second title callback goes to titleListener, separate from onReceivedTitle, which
        // feeds loadListener.
        if (titleListener != null) {
            titleListener.onPageTitle(s);
        }
    }

    @Override
    public void evaluateJavascript(final String script, final ValueCallback<String> resultCallback) {
        // WebView calls must run on the UI thread. From another thread the script is posted to
        // this view's queue, runs later and calls the callback asynchronously. GJWebView.super
        // skips this override, which would otherwise only check the thread again.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(new Runnable() {
                @Override
                public void run() {
                    GJWebView.super.evaluateJavascript(script, resultCallback);
                }
            });
        } else {
            super.evaluateJavascript(script, resultCallback);
        }
    }

    @Override
    public void onPerformanceData(String url, Performance performance) {
        Logger.debug(TAG, "[onReceivedPerformanceData] performance = %s", performance);
        if (monitorCenter != null) {
            monitorCenter.onPerformanceData(url, performance);
        }
    }

    @Override
    public void onUrlChanged(String url) {
        // As with errors and page starts, the monitor is told before the outer listener.
        if (monitorCenter != null) {
            monitorCenter.onUrlChanged(url);
        }

        if (loadListener != null) {
            loadListener.onUrlChanged(url);
        }
    }

    @Override
    public WebClient getWebViewClient() {
        return webViewClient;
    }

    public void setUpdateHistoryListener(LoadStatusListener updateHistoryListener) {
        this.updateHistoryListener = updateHistoryListener;
    }

    public void setRouterParams(@Nullable Bundle bundle) {
        // Only stored; initSettings is the sole reader, for its "ua" entry.
        this.routerParams = bundle;
    }

    public void setTitleListener(@Nullable PageTitleListener titleListener) {
        this.titleListener = titleListener;
    }
}

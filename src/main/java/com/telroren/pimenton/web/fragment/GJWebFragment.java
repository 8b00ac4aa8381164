/*
 * Hosts a GJWebView inside a fragment, switching between content, loading and error containers as
 * load callbacks arrive, and drawing a horizontal progress bar inside the WebView. onCreateView
 * reads the arguments (url, html and a UIConfig), builds the WebView by reflection from the class
 * WebConfig gives for the resolved url, and inflates either the web layout or an error layout that
 * finishes the activity. onViewCreated then wires the containers and loads html or the url.
 * WebView callbacks come back through the fragment's own listener methods, which update the UI and
 * then forward to optional listeners set by the host. A main-thread Handler delays hiding the
 * progress bar, and event bus voice-room messages of one type are passed into the page's JS SDK.
 */
package com.telroren.pimenton.web.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;
import com.telroren.pimenton.ui.BaseFragment;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.web.GJWebView;
import com.telroren.pimenton.web.R;
import com.telroren.pimenton.web.WebFileChooser;
import com.telroren.pimenton.web.core.WebConfig;
import com.telroren.pimenton.web.jssdk.JsSdkModuleManager;
import com.telroren.pimenton.web.listener.LoadStatusListener;
import com.telroren.pimenton.web.listener.PageTitleListener;
import com.telroren.pimenton.web.listener.WebViewStateListener;
import com.telroren.pimenton.web.url.UrlResolver;
import com.telroren.wtp.log.Logger;
import com.telroren.wtp.utils.CollectionUtils;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GJWebFragment extends BaseFragment implements WebFragmentController, WebViewStateListener, PageTitleListener, LoadStatusListener {
    private static final String TAG = "GJWebFragment";

    /**
     * Delay in milliseconds between progress reaching 100 and the bar being hidden; a new value
     * below 100 within that window cancels the hide.
     */
    private static final long progressHideDelayMillis = 50;
    /**
     * Extra data kept while no WebView exists; onCreateView and setExtraData push it into the
     * WebView, and getExtraData reads from the WebView whenever one exists.
     */
    private Map<String,Object> extraData;

    /**
     * Null when reflective construction failed or after onDestroyView; many methods below check it
     * before use.
     */
    @Nullable
    protected GJWebView webView;

    /**
     * Passed to the WebView only in initWebView, so it must be set before the view is created to
     * reach the page.
     */
    private Bundle routerParams;


    /**
     * 传入的原始url
     */
    private String initialUrl = "";

    /**
     * html文本数据
     */
    private String htmlString;
    /**
     * 是否首次可见
     */
    private boolean initialRefreshPending = true;

    /**
     * 进度条
     */
    private ProgressBar progressBar;

    /**
     * 加载错误的容器
     */
    private ViewGroup errorContainer;

    /**
     * web loading界面容器
     */
    private ViewGroup loadingContainer;

    /**
     * 加载html的容器
     */
    private FrameLayout webViewContainer;

    /**
     * Captured in parseArguments; when it is null, initialUrl stays "", htmlString and resolvedUrl
     * stay null, and uiConfig keeps its default.
     */
    private Bundle fragmentArguments;

    /**
     * All delayed tasks go through this main-looper Handler, so the progress hide always runs on
     * the UI thread and cancelPendingTask can remove it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Never null: it starts as a default instance, and parseArguments swaps in a fresh default
     * when the bundle holds no config.
     */
    private UIConfig uiConfig = new UIConfig();
    /**
     * Set by onReceivedError and cleared at every onPageStarted; onUrlChanged reads it to keep the
     * error view showing when loading UI is on.
     */
    private boolean hasLoadError = false;
    /**
     * True after setProgressEnabled(false); it blocks progress updates and also stops
     * onPageStarted from creating or resetting the bar.
     */
    private boolean progressSuppressed = false;
    /**
     * Kept so that progress dropping below 100 can cancel a pending hide; hideProgressBar clears
     * it once it runs.
     */
    private Runnable hideProgressRunnable;

    /**
     * UrlResolver's result, or WebConfig's default url when that is empty; it picks the WebView
     * class and state binders, while loadContent loads initialUrl.
     */
    private String resolvedUrl;

    /**
     * Host listener that receives each WebView state callback after the fragment has updated its
     * own UI.
     */
    private WebViewStateListener loadListener;
    private PageTitleListener titleListener;
    private LoadStatusListener updateHistoryListener;

    /**
     * Lets the binder that WebConfig gives for the resolved url fill the error container; with no
     * binder the container stays as inflated.
     */
    private void bindErrorView() {
        WebStateHelper.StateViewBinder helper = WebConfig.getStateHelper(resolvedUrl);
        if (helper != null) {
            helper.bindErrorView(errorContainer);
        }
    }

    private void bindLoadingView() {
        WebStateHelper.StateViewBinder helper = WebConfig.getStateHelper(resolvedUrl);
        if (helper != null) {
            helper.bindLoadingView(loadingContainer);
        }
    }


    /**
     * Each new load restarts the bar at 10 out of ProgressBar's default maximum of 100.
     */
    private void resetProgress() {
        if (progressBar != null) {
            progressBar.setProgress(10);
        }
    }

    /**
     * Once set, onCreateView reuses it instead of parsing arguments and creating another WebView;
     * onDestroyView clears it along with the WebView.
     */
    private View rootView;

    /**
     * Finds the three containers that showContent, showError and showLoading toggle, one visible
     * at a time.
     */
    private void findViews(View root) {
        webViewContainer = root.findViewById(R.id.container_web_view);
        loadingContainer = rootView.findViewById(R.id.web_loading_container);
        errorContainer = rootView.findViewById(R.id.web_error_container);
    }

    /**
     * Runs only if the bar is visible, and drops the runnable reference so onProgressChanged will
     * not try to cancel a task that has already run.
     */
    private void hideProgressBar() {
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
            hideProgressRunnable = null;
        }
    }

    /**
     * Must run before createWebView, because resolvedUrl decides which WebView class is
     * instantiated.
     */
    private void parseArguments() {
        fragmentArguments = getArguments();

        if (fragmentArguments != null) {
            htmlString = fragmentArguments.getString("htmlString", "");
            initialUrl = fragmentArguments.getString("url", "");
            uiConfig = fragmentArguments.getParcelable(UIConfig.ConfigKeys.configParam);
            if (uiConfig == null) {
                uiConfig = new UIConfig();
            }
            resolvedUrl = UrlResolver.resolve(initialUrl);

            if(CollectionUtils.isEmpty(resolvedUrl)) {
                resolvedUrl = WebConfig.getDefaultUrl();
            }
        }
    }

    /**
     * Tapping anywhere in the error container reloads the page through refreshWebView.
     */
    private void setErrorClickListener() {
        if (errorContainer != null) {
            errorContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshWebView();
                }
            });
        }
    }

    /**
     * The containers are looked up before the click listener and binders use them, and initWebView
     * then places the WebView in its container.
     */
    private void initViews(View rootView) {
        findViews(rootView);
        setErrorClickListener();
        bindLoadingView();
        bindErrorView();
        initWebView();
    }

    /**
     * Non-empty html takes priority; otherwise the raw initialUrl is loaded.
     */
    private void loadContent() {
        if (!CollectionUtils.isEmpty(htmlString)) {
            loadHtml(htmlString);
        } else {
            loadUrl(initialUrl);
        }
    }

    /**
     * Uses a default UIConfig: progress bar on, with loading view, error UI and refresh-on-visible
     * off.
     */
    public static GJWebFragment newInstance2(String url) {
        return newInstanceWithConfig(url, new UIConfig());
    }

    /**
     * Stores config and url under the same keys parseArguments reads back; this factory sets no
     * html.
     */
    public static GJWebFragment newInstanceWithConfig(String url, UIConfig config) {
        GJWebFragment fragment = new GJWebFragment();
        Bundle args = new Bundle();
        args.putParcelable(UIConfig.ConfigKeys.configParam, config);
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A View can have only one parent and addView throws if it already has one, so the WebView is
     * first detached from any previous parent.
     */
    private void initWebView() {
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        FrameLayout.LayoutParams webLP = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webViewContainer.addView(webView, webLP);
        webView.setRouterParams(routerParams);
        // Each callback goes to the fragment's method of the same name, which updates the UI and
        // then forwards it; page start passes null in place of the favicon.
        webView.setLoadListener(new WebViewStateListener() {
            @Override
            public void onReceivedError(int errorCode, String description, String failingUrl) {
                GJWebFragment.this.onReceivedError(errorCode, description, failingUrl);
            }

            @Override
            public void onPageFinished() {
                GJWebFragment.this.onPageFinished();
            }

            @Override
            public void onProgressChanged(int newProgress) {
                GJWebFragment.this.onProgressChanged(newProgress);
            }

            @Override
            public void onPageStarted(String url, Bitmap favicon) {
                GJWebFragment.this.onPageStarted(url, null);
            }

            @Override
            public void onReloaded() {
                GJWebFragment.this.onReloaded();
            }

            @Override
            public void onReceivedTitle(String title) {
                GJWebFragment.this.onReceivedTitle(title);
            }

            @Override
            public void onUrlChanged(String url) {
                GJWebFragment.this.onUrlChanged(url);
            }
        });
        // Title and load-status callbacks go straight to the fragment, which only forwards them to
        // the host's listeners.
        webView.setTitleListener(this);
        webView.setUpdateHistoryListener(this);

        // Wide viewport with overview mode fits the page to the screen width; pinch zoom is
        // enabled while the on-screen zoom buttons are hidden.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
    }

    private void showContent() {
        Logger.debug(TAG, "showContent");
        webViewContainer.setVisibility(View.VISIBLE);
        loadingContainer.setVisibility(View.GONE);
        errorContainer.setVisibility(View.GONE);
    }

    private void showError() {
        Logger.debug(TAG, "showError");
        errorContainer.setVisibility(View.VISIBLE);
        webViewContainer.setVisibility(View.GONE);
        loadingContainer.setVisibility(View.GONE);
    }

    private void showLoading() {
        Logger.debug(TAG, "showLoading");
        loadingContainer.setVisibility(View.VISIBLE);
        webViewContainer.setVisibility(View.GONE);
        errorContainer.setVisibility(View.GONE);
    }

    /**
     * Passing false removes the bar from the WebView and drops it. Passing true either resets an
     * existing bar to 10, or creates a full-width bar 8 pixels tall, with the app's progress
     * drawable, as a child of the WebView.
     */
    private void updateProgressBar(boolean show) {
        if (!show) {
            if (progressBar != null) {
                webView.removeView(progressBar);
            }
            progressBar = null;
            return;
        }
        if (progressBar != null) {
            resetProgress();
        } else {
            progressBar = new ProgressBar(webView.getContext(), null, android.R.attr.progressBarStyleHorizontal);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 8);
            progressBar.setLayoutParams(lp);
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.gj_res_ic_webview_progress, null);
            progressBar.setProgressDrawable(drawable);
            resetProgress();
            webView.addView(progressBar);
        }
    }

    /**
     * Calls the single-Context constructor with the activity; any failure, such as no such
     * constructor or a wrong type, is logged and returns null, which onCreateView treats as a
     * failed load.
     */
    private GJWebView createWebView() {
        try {
            return (GJWebView) WebConfig.getWebViewClass(resolvedUrl).getConstructor(Context.class).newInstance(getActivity());
        } catch (Exception e) {
            Logger.error(TAG, "create web view error", e);
            return null;
        }
    }

    /**
     * Showing the error view here and setting hasLoadError lets a later onUrlChanged keep that
     * view when uiConfig.showLoading is on.
     */
    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl) {
        Logger.info(TAG, "onReceivedError, errorCode = %s, desc = %s, url = %s", errorCode, description, failingUrl);
        hasLoadError = true;
        showError();
        if (loadListener != null) {
            loadListener.onReceivedError(errorCode, description, failingUrl);
        }
    }

    /**
     * Once the WebView exists its own map is returned; before creation or after destroy, the
     * locally stored map is returned.
     */
    @Nullable
    public Map<String, Object> getExtraData() {
        return webView != null ? webView.getExtraData() : extraData;
    }

    public String getInitialUrl() {
        return initialUrl;
    }

    public Bundle getRouterParams() {
        return routerParams;
    }

    public String getPageTitle() {
        return webView.getTitle();
    }

    public GJWebView getWebView() {
        return webView;
    }

    @Override
    public void onPageFinished() {
        if (loadListener != null) {
            loadListener.onPageFinished();
        }
    }

    public void loadHtml(String htmlString) {
        if (webView != null) {
            webView.loadHtml(htmlString);
        }
    }

    /**
     * Shows the loading container only when uiConfig.showLoading is set, and does nothing at all
     * while there is no WebView.
     */
    public void loadUrl(String url) {
        if (webView != null) {
            if (uiConfig.showLoading) {
                showLoading();
            }
            this.htmlString = null;
            webView.loadUrl(url);
        }
    }

    /**
     * 显示fragment
     *
     * @param fragmentManager FragmentManager
     * @param containerId     容器布局id
     */
    @Override
    public void showFragment(@NonNull FragmentManager fragmentManager, @IdRes int containerId) {
        // A null manager or an already visible fragment is a no-op; an added but hidden fragment
        // is shown, otherwise it is added under TAG. commitAllowingStateLoss lets this run after
        // state is saved, at the cost of the change possibly being lost on restore.
        if (fragmentManager == null) {
            return;
        }
        if (isAdded() && isVisible()) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (isAdded()) {
            fragmentTransaction.show(this);
        } else {
            fragmentTransaction.add(containerId, this, TAG);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void refreshWebView() {
        if (webView != null) {
            webView.refresh();
        }
    }

    public void cancelPendingTask(Runnable task) {
        mainHandler.removeCallbacks(task);
    }

    /**
     * Example: 100 schedules a hide in 50 ms; if 60 arrives first, the hide is cancelled and the
     * bar is made visible again. Values of zero or less, a missing bar, or suppression skip the
     * bar, but the value is still forwarded.
     */
    @Override
    public void onProgressChanged(int newProgress) {
        Logger.info(TAG, "onProgressChanged, new progress = %s", newProgress);
        if (progressBar != null && newProgress > 0 && !progressSuppressed) {
            progressBar.setProgress(newProgress);
            if (newProgress == 100) {
                hideProgressRunnable = new Runnable() {
                    @Override
                    public void run() {
                        hideProgressBar();
                    }
                };
                postDelayed(hideProgressRunnable, progressHideDelayMillis);
            } else {
                if (hideProgressRunnable != null) {
                    cancelPendingTask(hideProgressRunnable);
                    hideProgressRunnable = null;
                }
                if (progressBar.getVisibility() != View.VISIBLE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        }
        if (loadListener != null) {
            loadListener.onProgressChanged(newProgress);
        }
    }

    public void post(Runnable runnable) {
        postDelayed(runnable, 0);
    }

    /**
     * A null runnable is ignored rather than posted.
     */
    public void postDelayed(Runnable runnable, long delayMillis) {
        if (runnable == null) {
            return;
        }
        mainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * The stored map also reaches a WebView created later, since onCreateView applies it.
     */
    public void setExtraData(Map<String, Object> extraData) {
        this.extraData = extraData;
        if(webView != null) {
            webView.setExtraData(extraData);
        }

    }

    public void setRouterParams(Bundle routerParams) {
        this.routerParams = routerParams;
    }

    @Override
    public void setLoadListener(@NonNull WebViewStateListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setTitleListener(PageTitleListener titleListener) {
        this.titleListener = titleListener;
    }

    public void setUpdateHistoryListener(LoadStatusListener updateHistoryListener) {
        this.updateHistoryListener = updateHistoryListener;
    }

    @Override
    public void hideFragment(@NonNull FragmentManager fragmentManager) {
        if (isAdded() && isVisible()) {
            fragmentManager.beginTransaction().hide(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void removeFragment(@NonNull FragmentManager fragmentManager) {
        if (isAdded()) {
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /**
     * Disabling hides the bar at once; enabling shows nothing until the next page start or a
     * progress value below 100.
     */
    public void setProgressEnabled(boolean enableProgress) {
        progressSuppressed = !enableProgress;
        if (!enableProgress && progressBar != null && progressBar.getVisibility() != View.GONE) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public String getUrl() {
        return webView != null ? webView.getUrl() : "";
    }

    @Override
    @CallSuper
    public void onLoadStatus(String url, boolean isloading) {
        if (updateHistoryListener != null) {
            updateHistoryListener.onLoadStatus(url, isloading);
        }

    }

    /**
     * Each page start clears the error flag and, unless suppressed, recreates or resets the bar;
     * with showProgressBar false the bar is removed instead.
     */
    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        Logger.info(TAG, "onPageStarted, url = %s", url);
        hasLoadError = false;
        if (!progressSuppressed) {
            updateProgressBar(uiConfig.showProgressBar);
        }
        if (loadListener != null) {
            loadListener.onPageStarted(url, favicon);
        }
    }

    /**
     * Hands results to WebFileChooser so a file picked for the page reaches it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        WebFileChooser.getInstance().handleActivityResult(getActivity(), requestCode, resultCode, data);
    }

    /**
     * The first call creates the WebView. If creation fails, it inflates the error layout, shows a
     * toast and finishes the activity. Registration with the event bus happens on every call,
     * matched by the unregister in onDestroyView.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            parseArguments();
            webView = createWebView();
            if (webView != null) {
                webView.setExtraData(extraData);
                rootView = inflater.inflate(R.layout.gj_res_base_fragment_web, container, false);
            } else {
                rootView = inflater.inflate(R.layout.gj_res_base_fragment_error, container, false);
                ToastUtils.showShort(R.string.load_web_error);
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }
        EventBusUtils.register(this);
        return rootView;
    }

    /**
     * The WebView is detached before being destroyed; rootView is cleared only when a WebView
     * existed, so an error-layout root stays cached.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            if (webViewContainer != null && webView.getParent() == webViewContainer) {
                webViewContainer.removeView(webView);
            }
            webView.destroy();
            webView = null;
            rootView = null;
        }
        EventBusUtils.unregister(this);
    }

    @Override
    public void onInVisibleToUser() {
        super.onInVisibleToUser();
        Logger.debug(TAG, "onInvisibleToUser");
    }

    /**
     * Only messages whose type equals 608 reach the page, and only when the WebView has a JS SDK
     * manager; they are sent as the onAboutMsgNotify event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VoiceRoomMsgInfoBean voiceRoomMsgInfoBean) {
        // 只有该类型的消息会转发给H5
        if (voiceRoomMsgInfoBean.getVcType() == 608 && webView != null) {
            JsSdkModuleManager jsSdkModuleManager = webView.getJsSdkModuleManager();
            if(jsSdkModuleManager != null) {
                jsSdkModuleManager.dispatchEvent("onAboutMsgNotify", voiceRoomMsgInfoBean);
            }
        }
    }

    /**
     * Pauses the WebView together with the fragment, matched by onResume below.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    /**
     * Wiring and the first load happen only when a WebView was created; the error layout gets
     * neither.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.verbose(TAG, "onViewCreated");
        if (webView != null) {
            initViews(view);
            loadContent();
        }
    }

    /**
     * Exposes the object to the page's JavaScript under the given name; this does nothing without
     * a WebView.
     */
    @SuppressLint("JavascriptInterface")
    protected void addJsInterface(Object obj, String name) {
        if (webView != null) {
            webView.addJavascriptInterface(obj, name);
        }
    }

    /**
     * The first visible call only clears initialRefreshPending; from the second on, the page
     * reloads when refreshOnVisible is set.
     */
    @Override
    public void onVisibleToUser() {
        super.onVisibleToUser();
        Logger.debug(TAG, "onVisibleToUser");
        if (uiConfig.refreshOnVisible && !initialRefreshPending) {
            refreshWebView();
        }
        initialRefreshPending = false;
    }

    @Override
    public void onReloaded() {
        if (loadListener != null) {
            loadListener.onReloaded();
        }
    }

    /**
     * A received title is treated as content being ready, so the content view is shown even after
     * an error.
     */
    @Override
    public void onReceivedTitle(String title) {
        Logger.info(TAG, "onDomContentLoaded, url = %s", title);
        showContent();
        if (loadListener != null) {
            loadListener.onReceivedTitle(title);
        }
    }

    /**
     * The content view is kept hidden only when an error occurred and showLoading is on; with
     * showLoading off, content shows even after an error.
     */
    @Override
    public void onUrlChanged(String url) {
        Logger.info(TAG, "onPageFinished, url = %s", url);
        if (!hasLoadError || !uiConfig.showLoading) {
            showContent();
        }
        if (loadListener != null) {
            loadListener.onUrlChanged(url);
        }
    }

    @Override
    public void onPageTitle(String pageTitle) {
        if (titleListener != null) {
            titleListener.onPageTitle(pageTitle);
        }
    }
}

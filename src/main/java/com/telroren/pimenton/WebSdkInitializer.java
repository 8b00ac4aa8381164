/*
 * Builds the web SDK configuration and passes it to WebSdkManager with the application context.
 * initWebSdk calls each factory method once, wiring in the JS bridge modules, one URL interceptor,
 * error and loading views, an event handler and a file chooser hook. Each factory returns an
 * anonymous implementation with no state of its own.
 */
package com.telroren.pimenton;

import org.jetbrains.annotations.NotNull;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.telroren.pimenton.channel.jsweb.LiveWebJsModule;
import com.telroren.pimenton.web.core.ISDKEventHandler;
import com.telroren.pimenton.web.core.WebChromeClientHandler;
import com.telroren.pimenton.web.core.WebConfig;
import com.telroren.pimenton.web.core.WebSdkManager;
import com.telroren.pimenton.web.fragment.WebStateHelper;
import com.telroren.pimenton.web.jssdk.base.BaseJsModule;
import com.telroren.pimenton.web.jssdk.base.ModuleProvider;
import com.telroren.pimenton.web.interceptor.UrlInterceptor;
import com.telroren.pimenton.web.WebFileChooser;
import com.telroren.pimenton.ui.util.ActivityUtils;
import com.telroren.wtp.app.AppContextHolder;

import java.util.Arrays;
import java.util.List;

public class WebSdkInitializer {
    private static final String SDK_TAG = "GJWebSdK";
    private static final String gtpName = "GTP";

    private static List<UrlInterceptor> getUrlInterceptors() {
        // A fixed-size list holding one WebViewUrlHandler.
        return Arrays.asList(new WebViewUrlHandler());
    }

    public static void initWebSdk() {
        // setName is called twice, and both calls pass the text "GTP", so the final name is the
        // same either way.
        WebConfig config = WebConfig.of(gtpName)
                .setName("GTP")
                .setModuleProvider(createJsModuleProvider())//jssdk的本地实现
                .setInterceptors(getUrlInterceptors())//拦截处理
                .setStateViewFactory(createViewFactory())//网页各种状态的显示
                .setEventHandler(createEventHandler())//事件处理
                .setChromeClientHandler(createChromeClientHandler())//重写WebChromeClient的一些方法
                .setName(gtpName)
                .build();
        // Uses the application-wide context from AppContextHolder rather than an activity context.
        WebSdkManager.init(AppContextHolder.instance.getContext(), config);
    }

    @NotNull
    private static WebStateHelper.StateViewFactory createViewFactory() {
        return new WebStateHelper.StateViewFactory() {
            @Override
            public void showError(ViewGroup parent) {
                // A null container is skipped. Otherwise the layout is inflated as a child of
                // parent, and each call adds a new copy.
                if (parent == null) return;
                LayoutInflater.from(parent.getContext()).inflate(R.layout.gj_res_gj_web_error_view, parent);
            }

            @Override
            public void showLoading(ViewGroup parent) {
                if (parent == null) return;
                LayoutInflater.from(parent.getContext()).inflate(R.layout.gj_res_gj_web_loading_view, parent);
            }
        };
    }

    @NotNull
    private static ModuleProvider createJsModuleProvider() {
        return new ModuleProvider() {
            @Nullable
            @Override
            public List<BaseJsModule> getModules() {
                // Each call of getModules creates fresh module instances.
                return Arrays.asList(
                        new CommonWebJsModule(),
                        new LiveWebJsModule()
                );
            }
        };
    }

    @NotNull
    private static ISDKEventHandler createEventHandler() {
        return new ISDKEventHandler() {
            @Override
            public void reportLoadTime(WebReportLoadTimeEntry entry) {
            }
        };
    }

    /**
     * 重写WebChromeClient的一些方法
     */
    private static WebChromeClientHandler createChromeClientHandler() {
        return new WebChromeClientHandler() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returns true only when an Activity is found for the view's context and the
                // request is passed to WebFileChooser along with filePathCallback. Otherwise it
                // returns false without touching the callback.
                if (webView == null) return false;
                Activity activity = ActivityUtils.getActivity(webView.getContext());
                if (activity != null) {
                    WebFileChooser.getInstance().open(activity, filePathCallback, fileChooserParams);
                    return true;
                }
                return false;
            }

            @Override
            public void openFileChooser(Context context, ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
            }
        };
    }

}

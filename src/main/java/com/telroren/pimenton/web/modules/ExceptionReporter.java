/*
 * Bridge module through which the page reports errors. onError always logs the payload. Only when
 * the web view is present, attached and page-ready, and the payload is a map, does it pass the
 * errorInfo entry to WebErrorReporter.
 */
package com.telroren.pimenton.web.modules;

import com.telroren.pimenton.web.GtpWebView;
import com.telroren.pimenton.web.annotation.JsMethod;
import com.telroren.pimenton.web.jssdk.base.BaseJsModule;
import com.telroren.pimenton.web.report.WebErrorReporter;
import com.telroren.wtp.anotation.NoProguard;
import com.telroren.wtp.log.Logger;

import java.util.Map;

@NoProguard
public class ExceptionReporter extends BaseJsModule {
    private static final String TAG = "ExceptionReporter";

    @Override
    public String getName() {
        return "ExceptionReporter";
    }

    @JsMethod(compatible = true)
    public void onError(Object param) {
        Logger.w(TAG, "onError: %s", param);
        GtpWebView webView = getWebView();
        // Reports from a page that is gone or not yet ready are only logged.
        if(webView == null || !webView.isAttached() || !webView.isPageReady()) {
            return;
        }
        if(!(param instanceof Map)) {
            return;
        }
        try {
            Map<String, String> paramMap = (Map<String, String>) param;
            // A non-String value under errorInfo throws ClassCastException here, which is caught
            // and logged below; a missing key passes null on.
            String errorInfo = paramMap.get("errorInfo");
            WebErrorReporter.report(webView.getContext(), 0, "", errorInfo);
        } catch (Exception e) {
            // 此部分需要异常捕获
            Logger.e(TAG, e);
        }
    }



}

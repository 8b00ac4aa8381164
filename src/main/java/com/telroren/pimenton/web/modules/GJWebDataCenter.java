/*
 * Bridge module exposed to the page as "GJDataCenter". sendRequest takes a map of arguments and a
 * callback, and checks that the strategy entry parses as an integer.
 */
package com.telroren.pimenton.web.modules;

import com.telroren.pimenton.web.annotation.JsMethod;
import com.telroren.pimenton.web.jssdk.JsCallback;
import com.telroren.pimenton.web.jssdk.base.BaseJsModule;
import com.telroren.wtp.anotation.NoProguard;
import com.telroren.wtp.log.Logger;

import java.util.Map;

@NoProguard
public class GJWebDataCenter extends BaseJsModule {
    private static final String TAG = "GJWebDataCenter";

    @Override
    public String getName() {
        return "GJDataCenter";
    }

    @JsMethod
    public void sendRequest(Object params, final JsCallback jsCallback) {
        Logger.d(TAG, "[sendWupRequest] param = %s", params);
        if (!(params instanceof Map)) {
            return;
        }
        Map<String, String> argMap = (Map<String, String>) params;
        // 仅校验 strategy 是否为数字，结果不使用
        try {
            // For example, "2" passes. A missing entry (null) or "abc" throws
            // NumberFormatException, and a non-String value throws ClassCastException; each is
            // caught and logged, and execution continues.
            Integer.parseInt(argMap.get("strategy"));
        } catch (Exception e) {
            Logger.error(TAG, "sendRequest, parse strategy error, exception: %s", e);
        }
        getWebView();
    }
}

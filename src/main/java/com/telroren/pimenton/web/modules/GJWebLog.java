/*
 * Bridge module exposed as "GJLog". Its log method writes the page's msg entry to the info log,
 * and it ignores payloads that are not maps or whose msg is empty or missing.
 */
package com.telroren.pimenton.web.modules;

import android.text.TextUtils;

import com.telroren.pimenton.web.annotation.JsMethod;
import com.telroren.pimenton.web.jssdk.base.BaseJsModule;
import com.telroren.wtp.anotation.NoProguard;
import com.telroren.wtp.log.Logger;

import java.util.Map;

@NoProguard
public class GJWebLog extends BaseJsModule {
    private static final String TAG = "GJWebLog";

    @Override
    public String getName() {
        return "GJLog";
    }

    /**
     * Marked compatible, so the router also lists it among its compatible methods.
     */
    @JsMethod(compatible = true)
    public void log(Object params) {
        if (params instanceof Map) {
            Map<String, String> argMap = (Map<String, String>) params;
            String msg = argMap.get("msg");
            if (!TextUtils.isEmpty(msg)) {
                Logger.info(TAG, msg);
            }
        }
    }
}

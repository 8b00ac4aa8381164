/*
 * Request-body helpers. A caller takes the fresh map from baseParams, adds its own keys and passes
 * it to build, which serializes it through the shared RetrofitHolder. baseParams reads the user
 * and client values anew on every call.
 */
package com.telroren.pimenton.http;

import com.blankj.utilcode.util.AppUtils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.utils.AppMetaUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Builds JSON request bodies from parameter maps.
 */
public final class RequestBodyBuilder {

    private RequestBodyBuilder() {
    }

    /**
     * The map is serialized at once, so later changes to it do not reach the body.
     */
    public static RequestBody build(Map<String, Object> params) {
        return RetrofitHolder.INSTANCE.buildBodyFromMap(params);
    }

    /**
     * A new, modifiable map with the parameters that describe the current user and client.
     */
    public static Map<String, Object> baseParams() {
        Map<String, Object> params = new HashMap<>();
        // The user id comes from the user module service at call time, so a login change shows in
        // the next map.
        params.put("userId", ServiceCenter.getService(IUserModule.class).getUserId());
        params.put("platform", "android");
        params.put("appVersion", AppUtils.getAppVersionName());
        // The channel is read from the APP_CHANNEL meta-data, with defaultPimenton passed as the
        // fallback value.
        params.put("channel", AppMetaUtils.getMetaData(AppContextHolder.instance.getContext(), "APP_CHANNEL", "defaultPimenton"));
        return params;
    }
}

/*
 * Both public methods send the same WeChat authorization request and differ only in the state
 * string, "wechat_login" or "wechat_bind". sendAuthRequest creates an API object for the manifest
 * app id, stops with a toast when WeChat is absent, and otherwise registers the app and sends the
 * request.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.content.Context;

import androidx.core.util.Consumer;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telroren.pimenton.utils.AppInfoUtils;
import com.telroren.wtp.log.Logger;

/**
 * Asks WeChat to authorize the app (scope snsapi_userinfo) with the app id from the manifest.
 * Without a WeChat app the user is told so and nothing is asked; the code WeChat answers with is
 * what the callback is for.
 */
public class WxAuthHelper {

    private static final String TAG = "WxAuthHelper";

    /**
     * Private, because the class has only static helpers.
     */
    private WxAuthHelper() {
    }

    /**
     * Authorization for logging in; the callback takes the WeChat code.
     */
    public static void requestAuth(Context context, Consumer<String> onCode) {
        sendAuthRequest(context, "wechat_login");
    }

    /**
     * Authorization for binding WeChat to the signed-in account; the callback takes the WeChat code.
     */
    public static void requestAccessToken(Context context, Consumer<String> onToken) {
        sendAuthRequest(context, "wechat_bind");
    }

    private static void sendAuthRequest(Context context, String state) {
        // A new API object is created on every call.
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppInfoUtils.getWxAppId());
        if (!api.isWXAppInstalled()) {
            Logger.info(TAG, "WeChat is not installed");
            ToastUtils.showShort("您还未安装微信客户端");
            return;
        }
        // Registration happens only after the install check, so a device without WeChat never
        // registers.
        api.registerApp(AppInfoUtils.getWxAppId());
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns the state with its answer, which lets login answers be told apart from
        // bind answers.
        req.state = state;
        api.sendReq(req);
    }
}

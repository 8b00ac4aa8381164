/*
 * Stand-in for the WeChat OpenSDK (not served by the registry): only the members the app calls.
 * A pay and sign-in stand-in: no WeChat app is installed here, so nothing is sent, nothing is ever
 * paid and no sign-in is authorized.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return createWXAPI(context, appId);
    }

    /** An API to a WeChat app that is not installed: registering and sending fail. */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }
        };
    }
}

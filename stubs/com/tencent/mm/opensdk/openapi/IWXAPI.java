/*
 * Stand-in for the WeChat OpenSDK (not served by the registry): only the members the app calls.
 * A pay and sign-in stand-in: no WeChat app is installed here, so nothing is sent, nothing is ever
 * paid and no sign-in is authorized.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean isWXAppInstalled();

    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);
}

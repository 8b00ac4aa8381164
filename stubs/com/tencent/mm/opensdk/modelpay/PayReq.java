/*
 * Stand-in for the WeChat OpenSDK (not served by the registry): only the members the app calls.
 * A pay stand-in: no WeChat app is installed here, so nothing is sent and nothing is ever paid.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}

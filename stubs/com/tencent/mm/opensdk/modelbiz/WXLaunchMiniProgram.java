/*
 * Stand-in for the WeChat OpenSDK (not served by the registry): only the members the app calls.
 * A pay stand-in: no WeChat app is installed here, so nothing is sent and nothing is ever paid.
 */
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXLaunchMiniProgram {

    public static class Req extends BaseReq {
        public String userName;
        public String path;
        public int miniprogramType;
    }
}

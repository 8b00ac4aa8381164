/*
 * Stand-in for the WeChat OpenSDK (not served by the registry): only the members the app calls.
 * A sign-in stand-in: no WeChat app is installed here, so no authorization request is answered.
 */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class SendAuth {

    private SendAuth() {
    }

    /** An authorization request: the scope asked for and a state echoed back. */
    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }
}

/*
 * Stores consent, starts the app, puts a user profile into the backend under the given token, and
 * signs in as user 42 with that token.
 */
package com.telroren.pimenton.pay;

import com.google.gson.JsonParser;
import com.telroren.backend.BackendStandIn;
import com.telroren.backend.UserEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;

/** The start with stored consent and a user signed in with token, as the pay tests begin. */
final class PaySession {

    /**
     * Private so the class is used only through its static method.
     */
    private PaySession() {
    }

    /**
     * The profile key and the login use the same token, while the user id is always "42", whatever
     * token is passed.
     */
    static void startSignedIn(BackendStandIn backend, String token) {
        StartHelper.storeConsent();
        StartHelper.start();
        backend.put(UserEndpoints.userKey(token), JsonParser.parseString("{\"user\":{\"userName\":\"Ana\"}}"));
        LoginRsp login = new LoginRsp();
        login.setUserId("42");
        login.setUserToken(token);
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
    }
}

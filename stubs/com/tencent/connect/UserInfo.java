/*
 * Stand-in for the Tencent QQ open SDK (com.tencent.tauth / com.tencent.connect, not served by the
 * registry): only the members the app calls. A sign-in stand-in: no QQ app is installed here, so
 * every sign-in and every query ends in the listener's onError.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /** No QQ server is reached here: the listener gets onError. */
    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(-6, "QQ not installed", "no QQ app to ask"));
    }
}

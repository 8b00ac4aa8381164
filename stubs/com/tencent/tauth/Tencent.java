/*
 * Stand-in for the Tencent QQ open SDK (com.tencent.tauth / com.tencent.connect, not served by the
 * registry): only the members the app calls. A sign-in stand-in: no QQ app is installed here, so
 * every sign-in and every query ends in the listener's onError.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

public class Tencent {

    /** The error code a sign-in gets when no QQ app is there to ask. */
    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    private final QQToken qqToken;

    private Tencent(String appId) {
        qqToken = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        // The context is unused here, unlike the SDK, which keeps it to reach the QQ app.
        return new Tencent(appId);
    }

    /** No QQ app answers here: the listener gets onError at once. */
    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ not installed", "no QQ app to sign in with"));
        return ERROR_QQ_NOT_INSTALLED;
    }

    public void setOpenId(String openId) {
        qqToken.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        qqToken.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return qqToken;
    }

    /** No QQ sign-in page is ever started here, so no result is one of its: returns false. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /** A result that no QQ page gave: the listener is told it failed. */
    public static void handleResultData(Intent data, IUiListener listener) {
        listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ not installed", "no QQ result"));
    }
}

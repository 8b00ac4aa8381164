/*
 * Stand-in for the Tencent QQ open SDK (com.tencent.tauth / com.tencent.connect, not served by the
 * registry): only the members the app calls. A sign-in stand-in: no QQ app is installed here, so
 * every sign-in and every query ends in the listener's onError.
 */
package com.tencent.connect.auth;

public class QQToken {

    private final String appId;
    private String openId;
    private String accessToken;
    private String expiresIn;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }
}

/*
 * Base of every log-in request. It holds only signType, and getSignType lets shared code tell
 * which kind of log-in a request is.
 */
package com.telroren.pimenton.protocol.idl;

import java.io.Serializable;

/**
 * 各种登录请求的基类，signType 为登录方式："PWD"、"VER_CODE"、"QQ"、"WX"、"WX_CODE"、"ONE_KEY"。
 * 实现 Serializable，是因为第三方登录请求要作为 intent extra 交给绑定手机页。
 */
public class LoginReq implements Serializable {

    private final String signType;

    public LoginReq(String signType) {
        this.signType = signType;
    }

    public String getSignType() {
        return signType;
    }
}

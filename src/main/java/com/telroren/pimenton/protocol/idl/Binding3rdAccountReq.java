/*
 * Base request for binding a phone or third-party account. Subclasses add their own fields and
 * pass signType and encrypt up through this constructor.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * 绑定手机号或第三方账号（api2/user/bind）的请求基类，signType 为绑定方式："VER_CODE"、"QQ"、"WX_CODE"。
 */
public class Binding3rdAccountReq {

    private final String signType;

    /**
     * 手机号是否已加密
     */
    private final boolean encrypt;

    public Binding3rdAccountReq(String signType, boolean encrypt) {
        this.signType = signType;
        this.encrypt = encrypt;
    }
}

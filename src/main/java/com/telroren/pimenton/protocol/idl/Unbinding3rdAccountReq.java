/*
 * Base request for unbinding an account; both fields are final and set once by the constructor,
 * which each subclass calls with its ids.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * 解绑第三方账号（api2/user/untie）的请求基类，signType 为账号类型："QQ"、"WX"。
 */
public class Unbinding3rdAccountReq {

    private final String signType;

    /**
     * 手机号是否已加密
     */
    private final boolean encrypt;

    public Unbinding3rdAccountReq(String signType, boolean encrypt) {
        this.signType = signType;
        this.encrypt = encrypt;
    }
}

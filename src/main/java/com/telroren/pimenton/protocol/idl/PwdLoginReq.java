/*
 * Log-in request by phone and password. The constructor stores the phone and password exactly as
 * given, so both must already be encoded, and signType goes to LoginReq.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * 手机号 + 密码登录
 */
public class PwdLoginReq extends LoginReq {

    /**
     * 手机号，RSA 加密后的值
     */
    private final String phone;

    /**
     * 经 PasswordUtils.encode 处理后的密码
     */
    private final String password;

    /**
     * 手机号是否已加密
     */
    private final boolean encrypt;

    public PwdLoginReq(String phone, String password, boolean encrypt, String signType) {
        super(signType);
        this.phone = phone;
        this.password = password;
        this.encrypt = encrypt;
    }
}

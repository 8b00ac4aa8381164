/*
 * Log-in request by phone and SMS code. signType goes to LoginReq, and encrypt is kept here
 * because LoginReq has no such field.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * 手机号 + 短信验证码登录
 */
public class CodeLoginReq extends LoginReq {

    /**
     * 手机号，RSA 加密后的值
     */
    private final String phone;

    private final String verifyCode;

    /**
     * 手机号是否已加密
     */
    private final boolean encrypt;

    public CodeLoginReq(String phone, String verifyCode, boolean encrypt, String signType) {
        super(signType);
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.encrypt = encrypt;
    }
}

/*
 * Request body for checking an SMS code: phone, code and encrypt flag are final and set only by
 * the constructor, so an instance never changes once built.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * 校验短信验证码（api2/user/validate/code）
 */
public class VerifySmsCodeReq {

    /**
     * 手机号，RSA 加密后的值
     */
    private final String phone;

    private final String verifyCode;

    /**
     * 手机号是否已加密
     */
    private final boolean encrypt;

    public VerifySmsCodeReq(String phone, String verifyCode, boolean encrypt) {
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.encrypt = encrypt;
    }
}

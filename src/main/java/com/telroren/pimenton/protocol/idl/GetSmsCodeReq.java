/*
 * Request to send an SMS code. phone, type and encrypt are final, so each send needs a new request
 * object.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * 发送短信验证码（api2/user/send/sms）
 */
public class GetSmsCodeReq {

    /**
     * 手机号，RSA 加密后的值
     */
    private final String phone;

    /**
     * 验证码用途，由发送验证码的页面指定
     */
    private final String type;

    /**
     * 手机号是否已加密
     */
    private final boolean encrypt;

    public GetSmsCodeReq(String phone, String type, boolean encrypt) {
        this.phone = phone;
        this.type = type;
        this.encrypt = encrypt;
    }
}

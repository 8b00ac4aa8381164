/*
 * Request to set a new password after an SMS check. The constructor stores phone, code and
 * password exactly as given, so the phone must already be encrypted when encrypt is true, and the
 * password already encoded.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * 通过短信验证码重置密码（api2/user/reset/pwd）
 */
public class ResetPasswordBySmsCodeReq {

    /**
     * 手机号，RSA 加密后的值
     */
    private final String phone;

    private final String verifyCode;

    /**
     * 经 PasswordUtils.encode 处理后的新密码
     */
    private final String password;

    /**
     * 手机号是否已加密
     */
    private final boolean encrypt;

    public ResetPasswordBySmsCodeReq(String phone, String verifyCode, String password, boolean encrypt) {
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.password = password;
        this.encrypt = encrypt;
    }
}

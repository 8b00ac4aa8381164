/*
 * Request to change a password. The constructor stores both passwords exactly as given, so they
 * must already be encoded before it is called. phone and encrypt name the account's number.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * 修改密码（api2/user/modify/pwd）；首次设置密码时 oldPassword 为 null。
 */
public class ModifyPasswordReq {

    /**
     * 手机号，RSA 加密后的值
     */
    private final String phone;

    /**
     * 经 PasswordUtils.encode 处理后的旧密码
     */
    private final String oldPassword;

    /**
     * 经 PasswordUtils.encode 处理后的新密码
     */
    private final String newPassword;

    /**
     * 手机号是否已加密
     */
    private final boolean encrypt;

    public ModifyPasswordReq(String phone, String oldPassword, String newPassword, boolean encrypt) {
        this.phone = phone;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.encrypt = encrypt;
    }
}

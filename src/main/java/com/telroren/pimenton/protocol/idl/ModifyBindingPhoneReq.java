/*
 * Request to replace the bound phone. It carries the old number, the new number and the new
 * number's code, and a single encrypt flag applies to both numbers. All four fields are final.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * 更换绑定的手机号（api2/user/replace/phone）
 */
public class ModifyBindingPhoneReq {

    /**
     * 当前绑定的手机号
     */
    private final String oldPhone;

    /**
     * 新手机号
     */
    private final String newPhone;

    /**
     * 新手机号收到的短信验证码
     */
    private final String verifyCode;

    /**
     * 手机号是否已加密
     */
    private final boolean encrypt;

    public ModifyBindingPhoneReq(String oldPhone, String newPhone, String verifyCode, boolean encrypt) {
        this.oldPhone = oldPhone;
        this.newPhone = newPhone;
        this.verifyCode = verifyCode;
        this.encrypt = encrypt;
    }
}

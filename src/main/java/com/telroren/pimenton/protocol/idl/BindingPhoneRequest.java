/*
 * Request to bind a phone number. It adds phone and verifyCode to the signType and encrypt kept by
 * Binding3rdAccountReq, and exposes only phone.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * 绑定手机号
 */
public class BindingPhoneRequest extends Binding3rdAccountReq {

    /**
     * 手机号，RSA 加密后的值
     */
    private final String phone;

    private final String verifyCode;

    public BindingPhoneRequest(String phone, String verifyCode, String signType, boolean encrypt) {
        super(signType, encrypt);
        this.phone = phone;
        this.verifyCode = verifyCode;
    }

    public String getPhone() {
        return phone;
    }
}

/*
 * Request that checks a phone number; both fields are final and set only by the constructor.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * 校验手机号（api2/user/validate/phone）
 */
public class FindPhoneReq {

    private final String phone;

    /**
     * 手机号是否已加密
     */
    private final boolean encrypt;

    public FindPhoneReq(String phone, boolean encrypt) {
        this.phone = phone;
        this.encrypt = encrypt;
    }
}

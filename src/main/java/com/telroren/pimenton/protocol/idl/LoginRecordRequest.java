/*
 * One-field request; type is final and can be set only through the constructor.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * 保存登录记录（api2/loginRecord/save）；退出登录时 type 为 2。
 */
public class LoginRecordRequest {

    private final int type;

    public LoginRecordRequest(int type) {
        this.type = type;
    }
}

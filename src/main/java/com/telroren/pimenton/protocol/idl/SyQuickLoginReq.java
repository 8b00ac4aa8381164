/*
 * Request for one-tap login: the base LoginReq plus the SDK token, which is final and set only by
 * the constructor.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * 一键登录：token 为一键登录 SDK 取号成功后返回的 token
 */
public class SyQuickLoginReq extends LoginReq {

    private final String token;

    public SyQuickLoginReq(String token, String signType) {
        super(signType);
        this.token = token;
    }
}

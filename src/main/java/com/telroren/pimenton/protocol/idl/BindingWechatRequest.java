/*
 * Request to bind WeChat with a single authorization code; signType and encrypt go to
 * Binding3rdAccountReq.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * 绑定微信
 */
public class BindingWechatRequest extends Binding3rdAccountReq {

    /**
     * 微信授权 code
     */
    private final String wxCode;

    public BindingWechatRequest(String wxCode, String signType, boolean encrypt) {
        super(signType, encrypt);
        this.wxCode = wxCode;
    }
}

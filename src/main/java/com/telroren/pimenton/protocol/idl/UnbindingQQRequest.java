/*
 * Request for unbinding QQ: adds the account's unionId and openId to the base's account type and
 * encrypt flag, all final and fixed at construction.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * 解绑 QQ
 */
public class UnbindingQQRequest extends Unbinding3rdAccountReq {

    private final String unionId;
    private final String openId;

    public UnbindingQQRequest(String unionId, String openId, String signType, boolean encrypt) {
        super(signType, encrypt);
        this.unionId = unionId;
        this.openId = openId;
    }
}

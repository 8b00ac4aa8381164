/*
 * Request to bind a QQ account. It carries the QQ identity (unionId, openId), city, province and
 * nickname, while signType and encrypt go to Binding3rdAccountReq. Every field is final and set
 * once, in the constructor.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * 绑定 QQ
 */
public class BindingQQRequest extends Binding3rdAccountReq {

    private final String unionId;
    private final String openId;
    private final String city;
    private final String province;

    /**
     * QQ 昵称
     */
    private final String userName;

    public BindingQQRequest(String unionId, String openId, String city, String province, String userName,
                            String signType, boolean encrypt) {
        super(signType, encrypt);
        this.unionId = unionId;
        this.openId = openId;
        this.city = city;
        this.province = province;
        this.userName = userName;
    }
}

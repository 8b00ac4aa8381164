/*
 * Request for every step of the WeChat log-in: three constructors fill the same seven fields, the
 * two short ones delegating to the full one with null for what their step leaves out and encrypt
 * false. Only the ids and wxCode have getters.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * 微信登录。先只带授权 code 检查注册（服务端返回 openId / unionId），再带上 openId / unionId 登录；
 * 注册时另带手机号与验证码。
 */
public class WxLoginReq extends LoginReq {

    private final String openId;
    private final String unionId;

    /**
     * 微信授权 code
     */
    private final String wxCode;

    /**
     * 手机号，仅注册时携带
     */
    private final String phone;

    /**
     * 短信验证码，仅注册时携带
     */
    private final String verifyCode;

    /**
     * 手机号是否已加密
     */
    private final boolean encrypt;

    /**
     * First step, the registration check: only the authorisation code, with ids, phone and code
     * null and encrypt false.
     */
    public WxLoginReq(String wxCode, String signType) {
        this(null, null, wxCode, null, null, false, signType);
    }

    /**
     * Log-in step: the ids the first step returned plus the code; phone and verifyCode stay null
     * and encrypt is false.
     */
    public WxLoginReq(String openId, String unionId, String wxCode, String signType) {
        this(openId, unionId, wxCode, null, null, false, signType);
    }

    /**
     * Registration step, the only constructor that sets phone, verifyCode and encrypt; signType
     * goes on to LoginReq.
     */
    public WxLoginReq(String openId, String unionId, String wxCode, String phone, String verifyCode, boolean encrypt,
                      String signType) {
        super(signType);
        this.openId = openId;
        this.unionId = unionId;
        this.wxCode = wxCode;
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.encrypt = encrypt;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getWxCode() {
        return wxCode;
    }
}

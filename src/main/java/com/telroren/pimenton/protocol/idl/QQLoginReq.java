/*
 * Log-in request by QQ identity, built through one of two constructors. The short constructor sets
 * phone and verifyCode to null and encrypt to false. The long one also carries a phone and SMS
 * code, for sign-up. As a LoginReq it is Serializable, so all its fields travel with it when it is
 * passed on.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * QQ 登录。只带 QQ 身份时用于检查注册与直接登录；注册时再带上手机号与验证码。
 */
public class QQLoginReq extends LoginReq {

    private final String openId;
    private final String unionId;

    /**
     * 手机号，仅注册时携带
     */
    private final String phone;

    /**
     * 短信验证码，仅注册时携带
     */
    private final String verifyCode;

    private final String city;
    private final String province;

    /**
     * QQ 昵称
     */
    private final String userName;

    /**
     * 手机号是否已加密
     */
    private final boolean encrypt;

    public QQLoginReq(String openId, String unionId, String city, String province, String userName, String signType) {
        // Delegates to the long constructor so every field is set in one place: QQLoginReq(o, u,
        // c, p, n, s) ends with phone and verifyCode null and encrypt false.
        this(openId, unionId, null, null, city, province, userName, false, signType);
    }

    public QQLoginReq(String openId, String unionId, String phone, String verifyCode, String city, String province,
                      String userName, boolean encrypt, String signType) {
        super(signType);
        this.openId = openId;
        this.unionId = unionId;
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.city = city;
        this.province = province;
        this.userName = userName;
        this.encrypt = encrypt;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getUserName() {
        return userName;
    }
}

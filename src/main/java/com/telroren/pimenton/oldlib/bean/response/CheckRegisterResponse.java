/*
 * Getter-only answer. register defaults to false, and openId and unionId stay null in answers that
 * do not carry them, as for logins other than WeChat.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer of api2/user/checkRegister for a third-party login: whether the account is registered,
 * and for WeChat the openId and unionId the server resolved from the auth code.
 */
public class CheckRegisterResponse {

    private boolean register;

    private String openId;

    private String unionId;

    public boolean isRegister() {
        return register;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }
}

/*
 * Outer class for the login answers; its nested DataBean declares no fields, so it carries no
 * values.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/loginRecord/login, api2/loginRecord/loginWithMap, api2/user/login, api2/user/modify/pwd, api2/user/register, api2/user/reset/pwd, api2/user/validate/phoneLogin.
 */
public class LoginInfoResponse {
    public static class DataBean {
    }
}

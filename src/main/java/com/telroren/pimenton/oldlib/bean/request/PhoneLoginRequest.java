package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/user/login, api2/user/validate/phoneLogin.
 */
public class PhoneLoginRequest {
}

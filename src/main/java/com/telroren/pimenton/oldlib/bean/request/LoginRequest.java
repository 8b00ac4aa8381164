package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/loginRecord/login, api2/user/checkRegister, api2/user/login.
 */
public class LoginRequest {
}

package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/user/register, api2/user/reset/pwd.
 */
public class RegisterRequest {
}

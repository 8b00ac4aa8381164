package com.telroren.pimenton.login.bean;

/**
 * Request body of api2/user/bind, api2/user/untie.
 */
public class ThirdBindRequest {
}

package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/user/flashPhone, api2/user/onekeyNumber.
 */
public class OnekeyNumberRequest {
}

package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/user/flashPhone, api2/user/onekeyNumber.
 */
public class OnekeyNumberResponse {
}

package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/user/validate/findPhone, api2/user/validate/phone.
 */
public class FindPhoneRequest {
}

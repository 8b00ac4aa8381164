package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/user/validate/findPhone, api2/user/validate/phone.
 */
public class FindPhoneResponse {
}

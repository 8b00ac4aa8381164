package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/user/validate/code, api2/user/validate/validateCode.
 */
public class ValidateCodeRequest {
}

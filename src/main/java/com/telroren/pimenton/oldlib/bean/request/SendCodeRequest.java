package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/user/send/sms, voi2/voiRoom/declaration/sendCode.
 */
public class SendCodeRequest {
}

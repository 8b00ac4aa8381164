package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/buge/user/verifyRealName, voi2/face/realName.
 */
public class RealNameRequest {
}

package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/user/updateUserInfo.
 */
public class UpdateUserInfoRequest {
}

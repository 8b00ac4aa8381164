/*
 * Outer class whose nested DataBean, which declares no fields, stands for the init answers' data.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/app/loginInit, api2/user/initSwitch.
 */
public class LoginInitResponse {
    public static class DataBean {
    }
}

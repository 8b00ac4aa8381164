package com.telroren.pimenton.oldbean;

/**
 * Answer data of api2/wx/appPay/unifiedOrder.
 */
public class WxPayResponse {
    public static class DataBean {
    }
}

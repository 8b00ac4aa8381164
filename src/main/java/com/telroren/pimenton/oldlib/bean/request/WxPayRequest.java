package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/wx/appPay/unifiedOrder.
 */
public class WxPayRequest {
}

package com.telroren.pimenton.oldlib.bean.request;

/**
 * Answer data of api2/coin/order/payModelJjsf, api2/order/v1/payModel2.
 */
public class PayModelJJSFBean {
}

/*
 * Outer class whose nested DataBean, without fields, stands for the order details data.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/coin/order/orderDetailsInfo, api2/wx/order/detail.
 */
public class OrderDetailsResponse {
    public static class DataBean {
    }
}

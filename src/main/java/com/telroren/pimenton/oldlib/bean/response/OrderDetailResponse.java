/*
 * Outer class; its nested DataBean declares no fields for the order detail.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/orderCommodity/orderDetail, api2/wx/order/detail.
 */
public class OrderDetailResponse {
    public static class DataBean {
    }
}

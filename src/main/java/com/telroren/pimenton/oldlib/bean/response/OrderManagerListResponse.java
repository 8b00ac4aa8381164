/*
 * Outer class whose nested DataBean declares no fields for the order list.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/wx/order/list.
 */
public class OrderManagerListResponse {
    public static class DataBean {
    }
}

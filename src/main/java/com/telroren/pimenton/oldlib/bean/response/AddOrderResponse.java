/*
 * Neither the answer type nor its DataBean declares any field here.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/coin/order/add, api2/coin/order/addOrder.
 */
public class AddOrderResponse {
    public static class DataBean {
    }
}

/*
 * Outer class whose nested DataBean declares no fields for the appeal answers' data.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/coin/order/orderApplealData, api2/orderCommodity/saveChaOrderComplain.
 */
public class OrderApplealResponse {
    public static class DataBean {
    }
}

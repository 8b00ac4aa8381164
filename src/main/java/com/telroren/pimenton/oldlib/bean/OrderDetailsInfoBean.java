package com.telroren.pimenton.oldlib.bean;

/**
 * Answer data of api2/coin/order/orderDetails, api2/orderCommodity/detail.
 */
public class OrderDetailsInfoBean {
}

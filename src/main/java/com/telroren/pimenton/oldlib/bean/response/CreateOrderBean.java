package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/order/v1/createOrder.
 */
public class CreateOrderBean {
}

package com.telroren.pimenton.oldlib.bean.request;

/**
 * Answer data of api2/coin/order/model2CreateOrder, api2/coin/order/modelOrder.
 */
public class ModelCreateOrderBean {
}

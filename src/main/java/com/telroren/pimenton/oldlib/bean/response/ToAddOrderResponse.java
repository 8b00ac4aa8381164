package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/coin/order/toModel2Pay, api2/coin/order/toOrder, api2/coin/order/toOrderInfo.
 */
public class ToAddOrderResponse {
}

package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/accompany/orderManger, api2/coin/order/orderManageIndex.
 */
public class OrderManageIndexResponse {
}

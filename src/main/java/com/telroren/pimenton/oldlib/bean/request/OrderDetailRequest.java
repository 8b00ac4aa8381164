package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/orderCommodity/orderDetail, api2/wx/order/detail.
 */
public class OrderDetailRequest {
}

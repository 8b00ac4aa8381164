package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/accompany/orderList, api2/coin/order/compainOrderIndexByRequest.
 */
public class CompainOrderIndexRequest {
}

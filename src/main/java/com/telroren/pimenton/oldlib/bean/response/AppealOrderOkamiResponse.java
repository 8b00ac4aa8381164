package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/coin/order/appealOrder, api2/orderCommodity/saveSellerComplain.
 */
public class AppealOrderOkamiResponse {
}

/*
 * One answer type shared by four order-list calls; neither it nor its DataBean declares any field
 * here.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/accompany/orderList, api2/coin/order/compainOrderIndex, api2/coin/order/compainOrderIndexByRequest, api2/orderCommodity/list.
 */
public class CompainOrderIndexResponse {
    public static class DataBean {
    }
}

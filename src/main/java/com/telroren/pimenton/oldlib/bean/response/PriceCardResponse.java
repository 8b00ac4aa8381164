/*
 * Outer class whose nested DataBean declares no fields for the recharge price list.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/balance/rechargeList.
 */
public class PriceCardResponse {
    public static class DataBean {
    }
}

/*
 * The balance answer and its nested DataBean declare no fields here.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/balance/price, voi2/bean/balance.
 */
public class BalanceResponse {
    public static class DataBean {
    }
}

package com.telroren.pimenton.oldlib.bean.request;

/**
 * Answer data of voi2/bean/currency/list.
 */
public class CurrencyRecordBean {
    public static class DataBean {
    }
}

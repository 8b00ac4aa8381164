package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of voi2/bean/currency/list.
 */
public class CurrencyRecordRequest {
}

/*
 * Mutable body with two public int fields, each 0 until assigned.
 */
package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of voi2/bean/list/guguBeanPriceCards, voi2/bean/list/item.
 */
public class GetGuGuCardPriceReq {
    public int channel;
    public int currencyType;
}

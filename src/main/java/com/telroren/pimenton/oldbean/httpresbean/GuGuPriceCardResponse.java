package com.telroren.pimenton.oldbean.httpresbean;

/**
 * Answer data of voi2/bean/list/guguBeanPriceCards, voi2/bean/list/item.
 */
public class GuGuPriceCardResponse {
}

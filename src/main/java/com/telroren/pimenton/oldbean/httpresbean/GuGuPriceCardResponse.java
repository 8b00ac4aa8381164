/*
 * One price card of the coin shop: the server's id, price and coin amount, plus a checked flag
 * that only the device sets.
 */
package com.telroren.pimenton.oldbean.httpresbean;

/**
 * Answer data of voi2/bean/list/guguBeanPriceCards, voi2/bean/list/item.
 */
public class GuGuPriceCardResponse {

    /** 价格卡 id，充值时作为 rechargeItemId 提交 */
    private String id;
    /** 价格，百分之一元为单位 */
    private long price;
    /** 到账的咕币数 */
    private long amount;

    /** Chosen in the list (not from the server). */
    private boolean checked;

    /**
     * The only setter; it does not touch other cards, so a single-choice list has to clear them
     * itself.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    /**
     * In hundredths of a yuan, so 600 stands for 6.00 yuan.
     */
    public long getPrice() {
        return price;
    }

    public long getAmount() {
        return amount;
    }
}

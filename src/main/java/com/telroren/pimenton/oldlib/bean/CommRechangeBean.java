/*
 * Gson-mapped form of a web page's recharge JSON, parsed by convert and read through getters.
 */
package com.telroren.pimenton.oldlib.bean;

import com.telroren.pimenton.utils.gson.GsonUtils;

/**
 * A web page's recharge request: the recharge item, its price, the pay type (1 WeChat, 2 Alipay)
 * and the noble it buys, if any.
 */
public class CommRechangeBean {
    private String rechargeItemId;
    private String price;
    private int payType;
    /**
     * Stays 0 when the JSON has no noble, because Gson leaves missing fields at their defaults.
     */
    private long nobleId;

    /** null for a text that is no recharge request. */
    public static CommRechangeBean convert(String data) {
        try {
            // Any runtime failure from Gson, such as malformed JSON, becomes null instead of an
            // exception.
            return GsonUtils.fromJson(data, CommRechangeBean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String getRechargeItemId() {
        return rechargeItemId;
    }

    public String getPrice() {
        return price;
    }

    public int getPayType() {
        return payType;
    }

    public long getNobleId() {
        return nobleId;
    }
}

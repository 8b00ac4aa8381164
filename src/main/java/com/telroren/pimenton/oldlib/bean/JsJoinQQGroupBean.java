/*
 * Exposes only the group key, which stays null unless the parsed request carries qqGroupKey.
 */
package com.telroren.pimenton.oldlib.bean;

/**
 * The QQ group a page asks to join (jsJoinQQGroup), by its group key.
 */
public class JsJoinQQGroupBean {
    private String qqGroupKey;

    public String getQqGroupKey() {
        return qqGroupKey;
    }
}

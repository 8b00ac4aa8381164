/*
 * Request for the price cards between two currencies, each given as an int type code; only the
 * constructor sets them.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * 兑换/充值价格表请求：用 fromCurrencyType 换 toCurrencyType 的价格卡
 */
public class GetExChangeListReq {

    private final int fromCurrencyType;

    private final int toCurrencyType;

    public GetExChangeListReq(int fromCurrencyType, int toCurrencyType) {
        this.fromCurrencyType = fromCurrencyType;
        this.toCurrencyType = toCurrencyType;
    }
}

/*
 * Write-only request body for one page of currency records, filled through its setters before
 * sending.
 */
package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of voi2/bean/currency/list.
 */
public class CurrencyRecordRequest {

    /** The page asked for, counted from 1. */
    private int lostId;
    /**
     * Both ints default to 0 until their setters run.
     */
    private int currencyType;

    public void setLostId(int lostId) {
        this.lostId = lostId;
    }

    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }
}

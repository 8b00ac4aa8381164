/*
 * Read-only payload: there are no setters, and a field that is never filled keeps its Java
 * default, null for the strings and 0 for maxCount.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

/**
 * Payload of vcType 112, an auction settled: the buyer (tid, tName), the seller (uName), the item
 * and the number of bids (maxCount, none when the auction failed).
 */
public class AuctionClearMsgBean {

    private String tid;
    private String tName;
    private String uName;
    private String itemDesc;
    /**
     * 0 both when absent and when no bid was made, so the two cases cannot be told apart.
     */
    private int maxCount;

    public String getTid() {
        return tid;
    }

    public String getTName() {
        return tName;
    }

    public String getUName() {
        return uName;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public int getMaxCount() {
        return maxCount;
    }
}

/*
 * The bid answer and its nested DataBean declare no fields here.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/voiRoom/auction/getBid.
 */
public class AuctionBidBean {
    public static class DataBean {
    }
}

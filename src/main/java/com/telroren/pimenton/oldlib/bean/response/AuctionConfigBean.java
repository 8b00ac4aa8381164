/*
 * The config answer and its nested DataBean declare no fields here.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/voiRoom/auction/getConfig.
 */
public class AuctionConfigBean {
    public static class DataBean {
    }
}

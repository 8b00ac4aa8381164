package com.telroren.pimenton.protocol.bean;

/**
 * Answer data of api2/bbs/head.
 */
public class BBsHeadResponse {

    /**
     * The latest post of a user, as a chat message may carry it.
     */
    public static class LastPostBean implements java.io.Serializable {
    }
}

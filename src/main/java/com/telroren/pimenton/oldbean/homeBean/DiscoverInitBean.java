package com.telroren.pimenton.oldbean.homeBean;

/**
 * Answer data of api2/check/checkList.
 */
public class DiscoverInitBean {
    public static class DataBean {
    }
}

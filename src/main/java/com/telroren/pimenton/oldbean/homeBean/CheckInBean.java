package com.telroren.pimenton.oldbean.homeBean;

/**
 * Answer data of api2/check/checkIn.
 */
public class CheckInBean {
    public static class DataBean {
    }
}

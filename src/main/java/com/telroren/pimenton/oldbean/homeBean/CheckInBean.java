/*
 * Holds two empty nested types, so the check-in answer adds no fields of its own.
 */
package com.telroren.pimenton.oldbean.homeBean;

/**
 * Answer data of api2/check/checkIn; PropsRewardBean is the props reward of a task's award claim.
 */
public class CheckInBean {
    public static class DataBean {
    }

    public static class PropsRewardBean {
    }
}

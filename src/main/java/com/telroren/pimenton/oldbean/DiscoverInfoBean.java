/*
 * An outer class holding only an empty nested DataBean, with no fields to read.
 */
package com.telroren.pimenton.oldbean;

/**
 * Answer data of api2/wx/findMore.
 */
public class DiscoverInfoBean {
    public static class DataBean {
    }
}

/*
 * Answer wrapper whose nested DataBean declares no fields, so nothing of the list is read here.
 */
package com.telroren.pimenton.oldbean.homeBean;

/**
 * Answer data of api2/wx/findNew.
 */
public class DiscoverListBean {
    public static class DataBean {
    }
}

/*
 * Neither the list answer nor its DataBean declares any field here.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/commidity/list, api2/commidity/listAll.
 */
public class CommiditeListResponse {
    public static class DataBean {
    }
}

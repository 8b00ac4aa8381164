/*
 * Neither the record answer nor its DataBean declares any field here.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/bean/charm/record, voi2/bean/record/list.
 */
public class GuguBeanRecordResponse {
    public static class DataBean {
    }
}

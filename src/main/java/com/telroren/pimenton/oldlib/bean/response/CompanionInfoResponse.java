/*
 * Neither the companion answer nor its DataBean declares any field here.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/companionAudit/companionInfo, api2/companionAudit/list.
 */
public class CompanionInfoResponse {
    public static class DataBean {
    }
}

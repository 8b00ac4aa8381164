/*
 * Neither the boot answer nor its DataBean declares any field here.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/app/boot, api2/app/guidePics.
 */
public class GuidePicResponse {
    public static class DataBean {
    }
}

/*
 * Outer class whose nested DataBean declares no fields for the youth mode audio list.
 */
package com.telroren.pimenton.oldlib.bean.response.teenagers;

/**
 * Answer data of api2/buge/youthMode/getAudioList.
 */
public class AudioListResponse {
    public static class DataBean {
    }
}

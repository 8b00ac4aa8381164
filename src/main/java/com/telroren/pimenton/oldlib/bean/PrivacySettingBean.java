/*
 * Answer type of the privacy-setting query; neither it nor DataBean declares any field here.
 */
package com.telroren.pimenton.oldlib.bean;

/**
 * Answer data of api2/user/findPrivacySetting.
 */
public class PrivacySettingBean {
    public static class DataBean {
    }
}

/*
 * Outer class whose nested DataBean declares no fields for the mission answers.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/grouwing/dress/missionCenter, api2/grouwing/userTask.
 */
public class MissionCenterBean {
    public static class DataBean {
    }
}

/*
 * Outer class whose nested DataBean declares no fields for the task answers.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/accompany/pending, api2/grouwing/taskCenter.
 */
public class TaskCenterResponse {
    public static class DataBean {
    }
}

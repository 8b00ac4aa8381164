package com.telroren.pimenton.oldlib.bean;

/**
 * Answer data of api2/grouwing/getUserTaskStatus.
 */
public class UserTaskStatusBean {
}

package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/jiGuang/history.
 */
public class AnnouncementHistoryBean {
}

package com.telroren.pimenton.oldlib.bean;

/**
 * Answer data of api2/title/list.
 */
public class NamingTitleBean {
}

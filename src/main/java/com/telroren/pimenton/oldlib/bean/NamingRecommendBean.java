package com.telroren.pimenton.oldlib.bean;

/**
 * Answer data of api2/title/rooms, api2/user/namingRecommend.
 */
public class NamingRecommendBean {
}

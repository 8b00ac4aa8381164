package com.telroren.pimenton.oldlib.bean;

/**
 * Answer data of api2/bbs/communityCircles, api2/bbs/msgCircle.
 */
public class CommunityCircelpageBean {
}

package com.telroren.pimenton.oldlib.bean;

/**
 * Answer data of voi2/chatroom/vip/badge, voi2/chatroom/vip/badgeInfo.
 */
public class PresonBadgeInfoBean {
}

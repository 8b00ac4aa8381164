package com.telroren.pimenton.oldlib.bean;

/**
 * Answer data of api2/bbs/msgComment, api2/bbs/msgKeep.
 */
public class CommunityMsgBean {
}

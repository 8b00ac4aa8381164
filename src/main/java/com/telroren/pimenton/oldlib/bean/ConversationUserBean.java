package com.telroren.pimenton.oldlib.bean;

/**
 * Answer data of api2/bbs/top, api2/user/conversationUser.
 */
public class ConversationUserBean {
}

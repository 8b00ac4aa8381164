package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/msgItem/findChatSwitch.
 */
public class ChatSwitchVO {
}

/*
 * Holds one public flag, which stays false unless the payload sets it.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;


/**
 * Payload of vcType 173: whether the room's public chat is open.
 */
public class VoiMessagesCloseStatus {

    public boolean sendMsgStatus;
}

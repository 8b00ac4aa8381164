/*
 * Public fields only; totalSendCount here counts for this receiver alone.
 */
package com.telroren.pimenton.protocol.bean;

/**
 * One receiver in a gift record (SendGiftMessage): the user's name and how many the user got.
 */
public class SendGiftTargetUserInfo {
    public String userName;
    public int totalSendCount;
}

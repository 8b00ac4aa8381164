/*
 * All fields are public and mutable; the flags are false and the list is null until set.
 */
package com.telroren.pimenton.protocol.bean;

import java.util.List;

/**
 * The payload of a room's gift-record message (vcType 176), posted to the room's gift parts: who
 * gave which gift to whom and how many, whether it went to all mics, whether the combo finished and
 * whether the gift falls over the room (sprinkle).
 */
public class SendGiftMessage {
    public String userName;
    public GiftInfo giftInfo;
    public boolean allMic;
    public boolean finishCombo;
    public boolean sprinkle;
    /**
     * The count for the whole record; each receiver's own count sits in its
     * SendGiftTargetUserInfo.
     */
    public int totalSendCount;
    public List<SendGiftTargetUserInfo> giftAcceptors;

    public static class GiftInfo {
        public String giftName;
        public String iconUrl;
    }
}

/*
 * Holds public fields only, and the caller fills them in before the request is sent.
 */
package com.telroren.pimenton.oldbean.gift;

/**
 * Request body of voi2/voiGift/sendGiftNew: one send of a gift to the accepters (user ids joined
 * by commas), with the combo it belongs to and a DIY gift's words and theme.
 */
public class SendGiftRequest {
    public String roomId;
    public int giftId;
    public int giftCount;
    public int giftType;
    /**
     * Several ids share this one string; for example "12,34" sends to two users.
     */
    public String accepterId;
    public boolean allMic;
    public String comboId;
    public String adviceWord;
    public String themeId;
}

/*
 * Pairs a gift id with the animation to play for it. There are getters only, so values come from
 * deserialization.
 */
package com.telroren.pimenton.oldbean;

/**
 * Answer data of voi2/titleGift/giftPlay, voi2/voiGift/voiGift/list.
 */
public class GiftPlayResBean {

    /**
     * Kept as a String here, unlike the int giftId in VcGiftInfoBean's list items.
     */
    private String giftId;
    /** The gift's mp4 animation. */
    private String mp4Url;

    public String getGiftId() {
        return giftId;
    }

    public String getMp4Url() {
        return mp4Url;
    }
}

/*
 * Read-only per-gift data: each GiftsBean gives the icon, name and count of one received gift.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/user/gifts/own, voi2/titleGift/receiveGift.
 */
public class ReceiveGiftBean {

    /** One gift received: its icon, name and how many. */
    public static class GiftsBean {
        private String iconUrl;
        private String giftName;
        /**
         * Reads as 0 when the answer omits the count.
         */
        private int giftCount;

        public String getIconUrl() {
            return iconUrl;
        }

        public String getGiftName() {
            return giftName;
        }

        public int getGiftCount() {
            return giftCount;
        }
    }
}

package com.telroren.pimenton.oldbean;

/**
 * Answer data of api2/title/gift, voi2/gift/free/roomGiftInfo, voi2/titleGift/giftList, voi2/titleGift/vcGiftInfo, voi2/voiGift/backpackGifts, voi2/voiGift/queryVoiGiftList, voi2/voiGift/queryVoiGiftListNew, voi2/voiGift/v1/gifts.
 */
public class VcGiftInfoBean {
    public static class GiftListBean {
        public static class ListBean {
        }
    }
}

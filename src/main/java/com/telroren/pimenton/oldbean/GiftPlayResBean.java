package com.telroren.pimenton.oldbean;

/**
 * Answer data of voi2/titleGift/giftPlay, voi2/voiGift/voiGift/list.
 */
public class GiftPlayResBean {
}

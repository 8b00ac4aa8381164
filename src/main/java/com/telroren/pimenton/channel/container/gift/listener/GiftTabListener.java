/*
 * Lets the panel select a tab's gift by id or banner, and find its view.
 */
package com.telroren.pimenton.channel.container.gift.listener;

/**
 * 礼物tab选择
 */
public interface GiftTabListener {

    void selectGift(int giftId);

    GiftItemView findGiftItemView(int giftId);

    void selectBanner(int forNotification);

}

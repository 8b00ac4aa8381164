/*
 * Event asking a gift tab to subtract an amount from one gift's balance.
 */
package com.telroren.pimenton.channel.container.gift.bean;

public class GiftBalanceEvent {

    public int type;
    // giftId
    public int giftId;
    // 赠送数量
    public int amount;


}

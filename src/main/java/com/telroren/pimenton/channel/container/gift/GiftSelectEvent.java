/*
 * Posted by BGGiftListAdapter when a cell is newly selected; it holds only that tab's gift type.
 */
package com.telroren.pimenton.channel.container.gift;

/**
 * A gift of giftType was chosen in the panel; the tabs of other types drop their selection.
 */
public class GiftSelectEvent {
    public final int giftType;

    public GiftSelectEvent(int giftType) {
        this.giftType = giftType;
    }
}

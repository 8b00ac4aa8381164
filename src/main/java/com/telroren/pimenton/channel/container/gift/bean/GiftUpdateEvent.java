/*
 * Event naming the gift that tabs should show as selected; a null gift clears every tab's
 * selection.
 */
package com.telroren.pimenton.channel.container.gift.bean;

import com.telroren.pimenton.oldbean.VcGiftInfoBean;

public class GiftUpdateEvent {

    public final VcGiftInfoBean.GiftListBean.ListBean gift;

    public GiftUpdateEvent(VcGiftInfoBean.GiftListBean.ListBean gift) {
        this.gift = gift;
    }

}

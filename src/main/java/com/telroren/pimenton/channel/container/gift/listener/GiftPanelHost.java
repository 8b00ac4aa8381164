/*
 * Callbacks a gift tab uses to reach the panel that owns it: passing on selection, preview and
 * sending of a gift, resetting or reading the current selection, and signalling that the panel
 * changed.
 */
package com.telroren.pimenton.channel.container.gift.listener;

import com.telroren.pimenton.oldbean.VcGiftInfoBean;

public interface GiftPanelHost {

    void clearSelection();

    void notifyPanelChanged();

    void sendGift(VcGiftInfoBean.GiftListBean.ListBean item, int position, GiftItemView view);

    void resetSelection();

    void onItemSelected(VcGiftInfoBean.GiftListBean.ListBean item, int consumeType, GiftItemView view);

    void onItemPreview(VcGiftInfoBean.GiftListBean.ListBean item, int consumeType, GiftItemView view);


    /**
     * 返回当前选中的礼物
     */
    VcGiftInfoBean.GiftListBean.ListBean getSelectedGift();



}

/*
 * Wraps the DIY gift detail answer as one public list that reuses the gift-list item type of
 * VcGiftInfoBean.
 */
package com.telroren.pimenton.oldbean.gift;

import com.telroren.pimenton.oldbean.VcGiftInfoBean;

import java.util.List;

/**
 * Answer data of voi2/voiGift/diyGift/detail: the gifts of one DIY theme, one for each level.
 */
public class DiyGiftDetail {
    public List<VcGiftInfoBean.GiftListBean.ListBean> giftList;
}

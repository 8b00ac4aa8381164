/*
 * Built only by GiftComboController: each accepted send posts one with flag false, and finish
 * posts one with flag true. count is the per-receiver total, e.g. 5 per send after 3 sends gives
 * 15.
 */
package com.telroren.pimenton.channel.container.gift.event;

import com.telroren.pimenton.channel.container.gift.GiftMicUserBean;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;

import java.util.List;

/**
 * One step of the sender's gift combo (GiftComboController): the combo's id, the gift, how many
 * of it each receiver got in this combo so far, and the receivers; flag is set once the combo is
 * over.
 */
public class GiftComboEvent {

    public String comboId;

    public VcGiftInfoBean.GiftListBean.ListBean gift;

    public int giftType;

    public int count;

    /**
     * The controller's own list, passed on as it is.
     */
    public List<GiftMicUserBean> targets;

    public boolean flag;

    public GiftComboEvent(String comboId, VcGiftInfoBean.GiftListBean.ListBean gift, int giftType, int count,
                          List<GiftMicUserBean> targets, boolean flag) {
        this.comboId = comboId;
        this.gift = gift;
        this.giftType = giftType;
        this.count = count;
        this.targets = targets;
        this.flag = flag;
    }
}

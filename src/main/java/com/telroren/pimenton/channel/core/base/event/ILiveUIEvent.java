/*
 * Plain event classes with public final fields, set once in the constructor and read directly by
 * subscribers. The role event carries no data, so a listener must read the current role from
 * wherever it is kept.
 */
package com.telroren.pimenton.channel.core.base.event;

import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.gift.DiyGiftDetail;

/**
 * Events the room's UI parts listen to.
 */
public interface ILiveUIEvent {

    /**
     * The user's role and permissions in the current room were answered anew.
     */
    class RoomRolePermissionChangeEvent {
    }

    /**
     * A DIY theme's gifts were answered anew.
     */
    class DiyGiftDetailChangeEvent {
        /**
         * Holds the reference passed in, with no null check.
         */
        public final DiyGiftDetail detail;

        public DiyGiftDetailChangeEvent(DiyGiftDetail detail) {
            this.detail = detail;
        }
    }

    /**
     * The sender's progress in a DIY gift's level changed.
     */
    class DiyGiftProgressChangeEvent {
        /**
         * The changed gift bean itself, whose progress the listener reads. The constructor stores
         * whatever reference it is given.
         */
        public final VcGiftInfoBean.GiftListBean.ListBean gift;

        public DiyGiftProgressChangeEvent(VcGiftInfoBean.GiftListBean.ListBean gift) {
            this.gift = gift;
        }
    }
}

/*
 * Event carrying the mic users picked as gift targets, with a flag for whether every mic was
 * picked.
 */
package com.telroren.pimenton.channel.container.gift.bean;

import com.telroren.pimenton.channel.container.gift.GiftMicUserBean;

import java.util.List;

public class MicTargetsEvent {

    public List<GiftMicUserBean> targets;
    public boolean isAllMic;

    public MicTargetsEvent(List<GiftMicUserBean> targets, boolean isAllMic) {
        this.targets = targets;
        this.isAllMic = isAllMic;
    }
}

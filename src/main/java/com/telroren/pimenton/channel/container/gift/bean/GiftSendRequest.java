/*
 * Data holder for one gift send: the chosen gift, its type, how many to send and which mic users
 * receive it, along with id, source, flag and timestamp fields.
 */
package com.telroren.pimenton.channel.container.gift.bean;

import com.telroren.pimenton.channel.container.gift.GiftMicUserBean;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;

import java.util.List;

public class GiftSendRequest {

    public int count;

    public boolean flag;

    public String id;

    public String source;

    public long timestamp;

    public int giftType;
//  礼物
    public VcGiftInfoBean.GiftListBean.ListBean gift;


    public List<GiftMicUserBean> targets;

}

/*
 * Adapts gift MP4 data into resource items under /giftRes, keyed by a GiftPlayResBean's id and
 * URL, or by a bare URL with an empty id.
 */
package com.telroren.pimenton.channel.core.resinfo;

import com.telroren.pimenton.oldbean.GiftPlayResBean;
import com.telroren.pimenton.resinfo.ResItem;

public class GiftResItem extends ResItem {

    private static final String giftResPath = "/giftRes";

    public GiftResItem(GiftPlayResBean mp4) {
        super(mp4.getGiftId(), mp4.getMp4Url(), giftResPath);
    }

    public GiftResItem(String url) {
        super("", url, giftResPath);
    }

}

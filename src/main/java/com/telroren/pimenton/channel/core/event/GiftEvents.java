/*
 * Groups the payload classes for gift and room events. Each one is a plain holder whose public
 * fields are set in its constructor. Classes without fields work as signals, where the type alone
 * carries the meaning.
 */
package com.telroren.pimenton.channel.core.event;

import com.telroren.pimenton.channel.core.data.bean.SendGiftBean;
import com.telroren.pimenton.oldbean.SendGiftResponse;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.gift.DiyGiftDetail;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;

import java.util.List;

public interface GiftEvents {

    class GiftTriggerEvent {
    }

    class DiyGiftHolder {
        public final DiyGiftDetail detail;

        public DiyGiftHolder(DiyGiftDetail detail) {
            this.detail = detail;
        }
    }

    class GiftItemHolder {
        public final VcGiftInfoBean.GiftListBean.ListBean bean;

        public GiftItemHolder(VcGiftInfoBean.GiftListBean.ListBean bean) {
            this.bean = bean;
        }
    }

    class GiftUpdateEvent {
    }

    /**
     * size and pos are stored as given, with no range check.
     */
    class GiftCountEvent {
        public int size;
        public int pos;

        public GiftCountEvent(int size, int pos) {
            this.size = size;
            this.pos = pos;
        }
    }

    /**
     * The fields stay mutable, so a receiver sees any later change made by the sender.
     */
    class GiftSentEvent {
        public SendGiftResponse response;
        public List<VoiceRoomMcInfoBean> targetUsers;
        public VcGiftInfoBean.GiftListBean.ListBean giftBean;

        public GiftSentEvent(SendGiftResponse response, List<VoiceRoomMcInfoBean> targetUsers, VcGiftInfoBean.GiftListBean.ListBean giftBean) {
            this.response = response;
            this.targetUsers = targetUsers;
            this.giftBean = giftBean;
        }
    }

    class GiftClearEvent {
    }

    class GiftBeanHolder {
        public VcGiftInfoBean.GiftListBean.ListBean bean;

        public GiftBeanHolder(VcGiftInfoBean.GiftListBean.ListBean bean) {
            this.bean = bean;
        }
    }

    class BackgroundEvent {
        public String bgUrl;
        public String bgVideoUrl;
        public int micType;

        public BackgroundEvent(String bgUrl, String bgVideoUrl, int micType) {
            this.bgUrl = bgUrl;
            this.bgVideoUrl = bgVideoUrl;
            this.micType = micType;
        }
    }

    /**
     * Each constructor sets only one field; new SourceEvent(5), for example, leaves url null, and
     * new SourceEvent(url) leaves sourceId 0.
     */
    class SourceEvent {
        public String url;
        public int sourceId;

        public SourceEvent(int sourceId) {
            this.sourceId = sourceId;
        }

        public SourceEvent(String url) {
            this.url = url;
        }
    }

    class SendGiftsEvent {

        /**
         * The list is stored as passed, without a copy.
         */
        public List<SendGiftBean> gifts;

        public SendGiftsEvent(List<SendGiftBean> sendGiftBean) {
            this.gifts = sendGiftBean;
        }
    }

    /**
     * BaseContainer receives this through its EventTransmitter's onNetworkEvent and passes it to
     * onNetworkChanged.
     */
    class ConnectionEvent {
        public boolean connect;

        public ConnectionEvent(boolean connect) {
            this.connect = connect;
        }
    }

    class UrlHolder {
        public String url;

        public UrlHolder(String url) {
            this.url = url;
        }
    }

    class EmptyGiftEvent {


    }
}

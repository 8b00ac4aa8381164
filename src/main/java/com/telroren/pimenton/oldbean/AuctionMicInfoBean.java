/*
 * A plain public-field holder of two mic queues split by queue type. Both lists stay null unless
 * the answer fills them, so callers check each before iterating.
 */
package com.telroren.pimenton.oldbean;

import java.util.List;

/**
 * Answer data of voi2/voiRoom/getAuctionMicInfo: the users queued for a mic, in two lists by the
 * queue's type (askListOne for type 1, askListTwo for type 2).
 */
public class AuctionMicInfoBean {

    /**
     * Each list keeps the order it was received in; nothing here sorts or merges the two queues.
     */
    public List<AskBean> askListOne;
    public List<AskBean> askListTwo;

    /**
     * One queued user: who they are, their seat frame, charm, VIP, noble, recharge and rich levels.
     */
    public static class AskBean {
        /**
         * The user id is a long here, unlike the String ids in several other beans of this
         * package, so compare it as a number.
         */
        public long uid;
        public String userName;
        public int level;
        public String icon;
        public int gender;
        public String seatF;
        public int charmId;
        public int charmSubInParentId;
        public int subCharmId;
        public long charmValue;
        public String charmSmallIcon;
        /**
         * vipValue is a flag separate from vipLevel, and nothing here keeps the two consistent;
         * the same holds for charm and charmLevel.
         */
        public boolean vipValue;
        public int vipLevel;
        public String vipBadge;
        public boolean charm;
        public int charmLevel;
        public boolean nobleOpen;
        public int nobleLevel;
        public String nobleName;
        public int rechargeId;
        public String rechargeSmallIcon;
        public String micCircleColor;
        public String smallIcon;
        public int richId;
        public int newLabel;
    }
}

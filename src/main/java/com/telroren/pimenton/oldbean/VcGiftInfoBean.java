/*
 * Nests a gift-panel answer as a GiftListBean, which holds the asking user's level and a list of
 * ListBean items. Each item mixes private fields behind getters with public fields read directly,
 * plus nested TopInfo, VoiGiftTaskProgress and Diy parts. Only balanceCount and checked have
 * setters, so those are the values changed in memory after parsing.
 */
package com.telroren.pimenton.oldbean;

/**
 * Answer data of api2/title/gift, voi2/gift/free/roomGiftInfo, voi2/titleGift/giftList, voi2/titleGift/vcGiftInfo, voi2/voiGift/backpackGifts, voi2/voiGift/queryVoiGiftList, voi2/voiGift/queryVoiGiftListNew, voi2/voiGift/v1/gifts.
 */
public class VcGiftInfoBean {
    public static class GiftListBean {
        /**
         * Stays null unless the answer filled it, so callers check it before iterating.
         */
        private java.util.List<ListBean> list;
        /** The asking user's level, which unlocks privilege gifts. */
        private int userLevel;

        public int getUserLevel() {
            return userLevel;
        }

        public java.util.List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int giftId;
            private String giftName;
            private String iconUrl;
            /** Price of one gift in coins. */
            private double gugudou;
            /** 1 and 4: a gift claimed for free into the package. */
            private int giftProperty;
            /** The panel tab the gift belongs to. */
            private int giftType;
            /** 1: a prop that is not sent as a gift. */
            private int propType;
            /** How many of it the user holds in the package. */
            private int balanceCount;
            /** How many can be claimed in all, and how many have been. */
            private Integer sumCnt;
            private Integer haveToReceiveCnt;
            /** The banner type that points at this gift. */
            private int bannerNotification;
            /** Value in charm points (hundredths). */
            private int charmWallet;
            /** The level a privilege gift needs, with its name. */
            private int levleLock;
            private String levleName;
            private String expAdditionDesc;
            /** The label of a prop's action key. */
            public String propsTips;
            /** The unlock task of a gift that a task unlocks. */
            public VoiGiftTaskProgress taskProgress;
            /** The design of a DIY gift. */
            public Diy diy;
            /** Chosen in the gift panel (not from the server). */
            private boolean checked;
            /** A DIY gift whose level the sender has not reached yet. */
            public boolean diyLevelLock;
            /** The words a DIY gift offers to send with it. */
            public java.util.List<String> adviceWords;
            /** Whether the sender writes the words instead of choosing one. */
            public boolean customWord;
            /** Price of a DIY gift in hundredths of a coin. */
            public int price;
            /** The line shown over the panel for this gift. */
            public TopInfo topInfo;

            /**
             * Two public Strings for the line shown above the panel: its content and its tips.
             */
            public static class TopInfo {
                public String content;
                public String tips;
            }

            /**
             * Holds only whether the task has unlocked the gift.
             */
            public static class VoiGiftTaskProgress {
                public boolean unlocked;
            }

            /**
             * theme identifies the design by id, and level tracks the sender's progress; for
             * example, progress 30 with maxProgress 100 is 30 percent of the way.
             */
            public static class Diy {
                public Theme theme;
                /** The sender's level of this DIY design. */
                public Level level;

                public static class Level {
                    public int currentLevel;
                    public int progress;
                    public int maxProgress;
                }

                public static class Theme {
                    public String id;
                }
            }

            public int getGiftId() {
                return giftId;
            }

            public String getGiftName() {
                return giftName;
            }

            public double getGugudou() {
                return gugudou;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public int getGiftType() {
                return giftType;
            }

            public int getPropType() {
                return propType;
            }

            public int getBalanceCount() {
                return balanceCount;
            }

            /**
             * Updates the held count in place; no other field here changes with it.
             */
            public void setBalanceCount(int balanceCount) {
                this.balanceCount = balanceCount;
            }

            /**
             * May return null; see the boxed fields above before unboxing.
             */
            public Integer getSumCnt() {
                return sumCnt;
            }

            public Integer getHaveToReceiveCnt() {
                return haveToReceiveCnt;
            }

            public int getBannerNotification() {
                return bannerNotification;
            }

            public int getCharmWallet() {
                return charmWallet;
            }

            public int getLevleLock() {
                return levleLock;
            }

            public String getLevleName() {
                return levleName;
            }

            public String getExpAdditionDesc() {
                return expAdditionDesc;
            }

            public int getGiftProperty() {
                return giftProperty;
            }

            public boolean isChecked() {
                return checked;
            }

            /**
             * Panel-only state; nothing in this class sends or persists it.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}

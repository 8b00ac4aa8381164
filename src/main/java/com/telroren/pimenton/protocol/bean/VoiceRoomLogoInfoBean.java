/*
 * Holds the sender profile that a room message carries under its custom key: one CustomBean with
 * the sender's identity (name, uid, icon, accType, role), a level and label block
 * (UserCustomBean), a noble block (Vip) and bubble images (ChaB). Every type in the tree is
 * Serializable, so the whole profile can be passed on as a single value. Only userCustom and vip
 * have setters on CustomBean; its other fields have only getters, so a CustomBean built by hand
 * leaves them null or zero.
 */
package com.telroren.pimenton.protocol.bean;

import java.io.Serializable;

/**
 * Voice-room data that a chat message (MessageInfo) may carry.
 */
public class VoiceRoomLogoInfoBean implements Serializable {

    /**
     * Null until set or filled from the message, so readers check it before reaching userCustom or
     * vip.
     */
    private CustomBean custom;

    public void setCustom(CustomBean custom) {
        this.custom = custom;
    }

    public CustomBean getCustom() {
        return custom;
    }

    /** The sender's custom badges: user labels and noble (vip) rank. */
    public static class CustomBean implements Serializable {
        /**
         * Null when the message carried no label block; check it before reading levels or the
         * title.
         */
        private UserCustomBean userCustom;
        private Vip vip;
        private String name;
        private String uid;
        private String icon;
        private String accType;
        /**
         * A plain int, so an absent role reads as 0 rather than null.
         */
        private int role;
        /**
         * Null when the sender has no bubble, so check it before calling getA or getB.
         */
        private ChaB chaB;

        public UserCustomBean getUserCustom() {
            return userCustom;
        }

        public Vip getVip() {
            return vip;
        }

        public String getName() {
            return name;
        }

        public String getUid() {
            return uid;
        }

        public String getIcon() {
            return icon;
        }

        public String getAccType() {
            return accType;
        }

        public int getRole() {
            return role;
        }

        public ChaB getChaB() {
            return chaB;
        }

        /** The sender's chat bubble image, for small (a) and large (b) screens. */
        public static class ChaB implements Serializable {
            private String a;
            private String b;

            public String getA() {
                return a;
            }

            public String getB() {
                return b;
            }
        }

        public void setUserCustom(UserCustomBean userCustom) {
            this.userCustom = userCustom;
        }

        public void setVip(Vip vip) {
            this.vip = vip;
        }

        /**
         * Number fields read 0 when absent, and the text and icon fields read null.
         */
        public static class UserCustomBean implements Serializable {
            /**
             * Kept as an int but handed out as text by getNewLabel.
             */
            private int newLabel;
            private int charmLevel;
            private String title;
            private String nmPlate;
            private int charmLevelIdV3;
            private int charmSubInParentId;
            private int userLevelIdV3;
            private int subUserLevelIdV3;
            private String richLevelSmallIcon;
            private String rechargeSmallIcon;
            private int rechargeId;

            /** "1" for a new user. */
            public String getNewLabel() {
                // String.valueOf turns the stored int into text, so an unset label reads "0" and
                // never null; newLabel 1 gives "1".
                return String.valueOf(newLabel);
            }

            public String getTitle() {
                return title;
            }

            public String getNmPlate() {
                return nmPlate;
            }

            public int getCharmLevelIdV3() {
                return charmLevelIdV3;
            }

            public int getCharmSubInParentId() {
                return charmSubInParentId;
            }

            public int getUserLevelIdV3() {
                return userLevelIdV3;
            }

            public int getSubUserLevelIdV3() {
                return subUserLevelIdV3;
            }

            public String getRichLevelSmallIcon() {
                return richLevelSmallIcon;
            }

            public String getRechargeSmallIcon() {
                return rechargeSmallIcon;
            }

            public int getRechargeId() {
                return rechargeId;
            }

            /**
             * Takes an int although the getter returns a String: after setNewLabel(1),
             * getNewLabel() returns "1".
             */
            public void setNewLabel(int newLabel) {
                this.newLabel = newLabel;
            }

            public void setCharmLevel(int charmLevel) {
                this.charmLevel = charmLevel;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setNmPlate(String nmPlate) {
                this.nmPlate = nmPlate;
            }
        }

        /**
         * Both fields have setters and getters; level is an int, so a sender with no noble rank
         * reads 0.
         */
        public static class Vip implements Serializable {
            private String badge;
            private int level;

            public void setBadge(String badge) {
                this.badge = badge;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getBadge() {
                return badge;
            }

            public int getLevel() {
                return level;
            }
        }
    }
}

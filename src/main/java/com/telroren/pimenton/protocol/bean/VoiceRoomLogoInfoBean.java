package com.telroren.pimenton.protocol.bean;

import java.io.Serializable;

/**
 * Voice-room data that a chat message (MessageInfo) may carry.
 */
public class VoiceRoomLogoInfoBean implements Serializable {

    private CustomBean custom;

    public void setCustom(CustomBean custom) {
        this.custom = custom;
    }

    /** The sender's custom badges: user labels and noble (vip) rank. */
    public static class CustomBean implements Serializable {
        private UserCustomBean userCustom;
        private Vip vip;

        public void setUserCustom(UserCustomBean userCustom) {
            this.userCustom = userCustom;
        }

        public void setVip(Vip vip) {
            this.vip = vip;
        }

        public static class UserCustomBean implements Serializable {
            private int newLabel;
            private int charmLevel;
            private String title;
            private String nmPlate;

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

        public static class Vip implements Serializable {
            private String badge;
            private int level;

            public void setBadge(String badge) {
                this.badge = badge;
            }

            public void setLevel(int level) {
                this.level = level;
            }
        }
    }
}

/*
 * Data of the wedding message, read through getters; roomId is the only field with a setter, so it
 * can be filled in after the message is read. Both partners use the marry CoupleUser type, whose
 * getAvatar never returns null, and holdData is handed on as a plain string.
 */
package com.telroren.pimenton.protocol.idl.room.marry;

/**
 * The wedding effect of room message 1462: the two partners, the wedding with its animation, the
 * text of the ceremony and the room it is played in.
 */
public class WeddingEffect {

    private CoupleUser leftUser;
    private CoupleUser rightUser;
    private Wedding wedding;
    private String holdData;
    private String roomId;

    public CoupleUser getLeftUser() {
        return leftUser;
    }

    public CoupleUser getRightUser() {
        return rightUser;
    }

    public Wedding getWedding() {
        return wedding;
    }

    public String getHoldData() {
        return holdData;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /** The wedding held: the animation (VAP mp4) it plays. */
    public static class Wedding {
        /**
         * Returned as it is by getPlayUrl, null included.
         */
        private String playUrl;

        public String getPlayUrl() {
            return playUrl;
        }
    }
}

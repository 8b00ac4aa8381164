/*
 * Plain data of the couple wall, read from public fields; each couple holds two of the nested
 * CoupleUser type, which is not the separate marry CoupleUser class.
 */
package com.telroren.pimenton.protocol.idl.room.marry;

/**
 * One couple of the room's couple wall: its two users, their love value and whether the couple is
 * shown in the room.
 */
public class Couple {
    /** The couple's id, which showing the couple (marry/show) names. */
    public String id;
    public boolean show;
    public long loveValue;
    public CoupleUser leftUser;
    public CoupleUser rightUser;

    /**
     * One side of a couple; micIdx is empty when the user is not on a mic, gender 1 is a man.
     */
    public static class CoupleUser {
        public int gender;
        public String userName;
        public String userAvatar;
        public String headFrame;
        /**
         * Starts as the empty string, the not-on-a-mic value, rather than null.
         */
        public String micIdx = "";
    }
}

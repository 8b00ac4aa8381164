/*
 * A plain holder with public fields and no getters. user and level are separate objects, and each
 * is null until assigned.
 */
package com.telroren.pimenton.protocol.bean;

/**
 * A user in a room's ranking (online) list: the user, their level badges and their room role
 * (Constants.Role).
 */
public class RoomRankUserVO {
    public User user;
    public Level level;
    /**
     * An int, matched against the room role values.
     */
    public int role;

    /** The user's id, name, avatar, whether the name shows red and whether the user is online. */
    public static class User {
        public String userId;
        public String userName;
        public String avatarUrl;
        /**
         * Both showRed and online default to false.
         */
        public boolean showRed;
        public boolean online;
    }

    /** The recharge and wealth small icons, and the charm level with its sub-level. */
    public static class Level {
        public String rechargeSmallIcon;
        public String smallIcon;
        public int charmId;
        public int charmSubInParentId;
    }
}

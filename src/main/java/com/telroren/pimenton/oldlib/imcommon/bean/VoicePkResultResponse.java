/*
 * Holds the outcome of a room PK through getters only: the result string, the MVP's user id, and a
 * list of players with each one's id, name and avatar.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

import java.util.List;

/**
 * The result of a room PK: the winning camp (victoryStatus "red", "blue" or "dogfall"), its MVP
 * and the outstanding players in rank order.
 */
public class VoicePkResultResponse {
    private String victoryStatus;
    private String mvpUserId;
    private List<BestDetailBean> bestDetail;

    public String getVictoryStatus() {
        return victoryStatus;
    }

    public String getMvpUserId() {
        return mvpUserId;
    }

    public List<BestDetailBean> getBestDetail() {
        // Returns the held list itself, not a copy, so a change made by one caller is seen by
        // every other reader.
        return bestDetail;
    }

    public static class BestDetailBean {
        private String userId;
        private String userName;
        private String avatarUrl;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

    }
}

/*
 * Holds one PK settlement read from the answer: the winning side as text, the punishment text and
 * its flag, and two lists of users. SuccessTeamBean and BestTeamBean have the same three fields
 * but stay separate types, so each list parses into its own type. Nothing here sets or checks
 * values, and a list is null when the answer has no such key.
 */
package com.telroren.pimenton.oldlib.bean.response;

import java.util.List;

/**
 * The settlement of a room PK: the winning camp ("red", "blue"), the winners, their best teammate
 * and the losers' punishment (limitPkFlag: the punishment is not given).
 */
public class PkClearBean {
    private String winStatus;
    private String punish;
    /**
     * Reads as false when the key is absent, which means the punishment is given.
     */
    private boolean limitPkFlag;
    private List<SuccessTeamBean> successTeam;
    private List<BestTeamBean> bestTeam;

    public String getWinStatus() {
        return winStatus;
    }

    public String getPunish() {
        return punish;
    }

    public boolean getLimitPkFlag() {
        return limitPkFlag;
    }

    public List<SuccessTeamBean> getSuccessTeam() {
        return successTeam;
    }

    public List<BestTeamBean> getBestTeam() {
        return bestTeam;
    }

    public static class SuccessTeamBean {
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

    public static class BestTeamBean {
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

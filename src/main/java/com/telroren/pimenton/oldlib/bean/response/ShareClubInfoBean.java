/*
 * Wraps the list of joined clubs; each Clubs entry gives the club's name and the IM group id used
 * to open its chat.
 */
package com.telroren.pimenton.oldlib.bean.response;

import java.util.List;

/**
 * Answer data of api2/share/shareClubInfo, voi2/club/joined/page: the clubs the user has joined.
 */
public class ShareClubInfoBean {
    /**
     * Null when the answer has no clubs key, so check it before iterating.
     */
    private List<Clubs> clubs;

    public List<Clubs> getClubs() {
        return clubs;
    }

    /** One club: its id, name and the IM group of its chat. */
    public static class Clubs {
        private String clubId;
        private String clubName;
        private String groupId;

        public String getClubName() {
            return clubName;
        }

        public String getGroupId() {
            return groupId;
        }
    }
}

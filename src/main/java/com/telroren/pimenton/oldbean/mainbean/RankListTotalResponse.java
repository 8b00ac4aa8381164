/*
 * Groups one leaderboard answer into three parts: the podium rows and the caller's row use the
 * nested LastBean type, and the remaining rows use RankIndexBean. Each part is read through a
 * getter that returns the stored object itself, so a change made to a returned list shows in this
 * response.
 */
package com.telroren.pimenton.oldbean.mainbean;

import java.util.List;

/**
 * Answer data of voi2/voiRoomLeader/queryLeaderBoard: the top three (lasts), the rest of the board
 * (list) and the caller's own place (self).
 */
public class RankListTotalResponse {
    /**
     * Any of the three parts stays null when it was never filled, so check before iterating.
     */
    private List<LastBean> lasts;
    private List<RankIndexBean> list;
    private LastBean self;

    public List<LastBean> getLasts() {
        return lasts;
    }

    public List<RankIndexBean> getList() {
        return list;
    }

    public LastBean getSelf() {
        return self;
    }

    /**
     * One podium slot, or the caller's own row: a room on the room board, a user on the others.
     */
    public static class LastBean {
        private String rank;
        /**
         * desc and nameFrame exist only on this row type; RankIndexBean has no desc and names its
         * frame androidNameFrame.
         */
        private String desc;
        private long count;
        private String roomId;
        private String roomName;
        private String roomNumber;
        private String coverUrl;
        private int liveStatus;
        private String userId;
        private String userName;
        private String icon;
        private boolean isOnRoom;
        /**
         * Read through getListOfStealth, not through an is-prefixed getter, unlike isOnRoom above
         * it.
         */
        private boolean listOfStealth;
        private String nameFrame;

        public String getRank() {
            return rank;
        }

        public String getDesc() {
            return desc;
        }

        public long getCount() {
            return count;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getIcon() {
            return icon;
        }

        public boolean isOnRoom() {
            return isOnRoom;
        }

        public boolean getListOfStealth() {
            return listOfStealth;
        }

        public String getNameFrame() {
            return nameFrame;
        }
    }
}

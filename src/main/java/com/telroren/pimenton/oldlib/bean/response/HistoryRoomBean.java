/*
 * Read-only view of one room-history answer: ResultBean has no setters and no constructor, so its
 * fields hold only what the JSON parser wrote, or Java defaults when a key is absent.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/relation/roomsViewed/list, voi2/room/historyRooms.
 */
public class HistoryRoomBean {

    /** A room of the history: cover, name, when it was last visited and whether it is live. */
    public static class ResultBean {
        private String roomId;
        private String roomName;
        private String coverUrl;
        /**
         * Kept as the answer's text; nothing here parses or formats it.
         */
        private String updateTime;
        private int liveStatus;

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getLiveStatus() {
            return liveStatus;
        }
    }
}

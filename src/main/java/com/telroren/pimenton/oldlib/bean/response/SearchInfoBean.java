/*
 * Read-only rooms of the hot recommend answer, one DataBean each.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/search/hot/recommend.
 */
public class SearchInfoBean {
    /** One recommended room; liveStatus 2 is live. */
    public static class DataBean {
        private String roomId;
        private String roomName;
        private String coverUrl;
        /**
         * Here 2 means live, while the room result in SearchIndexResponse uses 1 for off the air,
         * so don't share one status check between them.
         */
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

        public int getLiveStatus() {
            return liveStatus;
        }
    }
}

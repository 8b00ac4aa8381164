/*
 * Read-only entries of the recently-viewed answer: each ResultBean names a user, says when they
 * were seen and gives where they sit on a mic.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/relation/viewed/list.
 */
public class RecentlyViewedIndexResponse {

    /** A user seen recently: who, when, and the room they are on a mic of (isLinkMic). */
    public static class ResultBean {
        private String userId;
        private String userName;
        private String avatarUrl;
        /**
         * Gender is text, not a number or enum, so callers compare strings.
         */
        private String gender;
        /**
         * Kept as text, as the answer sends it; nothing here parses it to a time.
         */
        private String createTime;
        private String roomId;
        /**
         * Reads as false when absent; its getter is isLinkMic(), named after the field.
         */
        private boolean isLinkMic;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getGender() {
            return gender;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getRoomId() {
            return roomId;
        }

        public boolean isLinkMic() {
            return isLinkMic;
        }
    }
}

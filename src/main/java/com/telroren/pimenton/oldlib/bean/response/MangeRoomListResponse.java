/*
 * Describes the rooms the user manages, one RoomInfoVO each. The role field is public and read
 * directly, while every other field is read through its getter.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/room/queryUserManagerRooms.
 */
public class MangeRoomListResponse {

    /**
     * A room the user manages: its cover, name, tag, number (with its nice id and level), the
     * user's role in it, the room's status (1 normal, else banned) and the review state of its
     * data (1 in review, 2 passed, 3 refused).
     */
    public static class RoomInfoVO {
        /**
         * Public and without a getter, so callers read and write it directly; its values aren't
         * listed here.
         */
        public int role;
        private String coverUrl;
        private String roomName;
        private String tagName;
        private String roomNumber;
        /**
         * An int, so an absent nice id reads as 0.
         */
        private int roomNiceId;
        private int roomNiceIdLevel;
        /**
         * Compare with 1 for normal; any other value counts as banned, including 0 when the key is
         * missing.
         */
        private int roomStatus;
        /**
         * An absent key gives 0, which is outside 1 to 3, so none of the three review states
         * applies.
         */
        private int applyStatus;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getTagName() {
            return tagName;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public int getRoomNiceId() {
            return roomNiceId;
        }

        public int getRoomNiceIdLevel() {
            return roomNiceIdLevel;
        }

        public int getRoomStatus() {
            return roomStatus;
        }

        public int getApplyStatus() {
            return applyStatus;
        }
    }
}

/*
 * Splits one search answer into two halves, user and room, each a bean that wraps a result list.
 * UserBean.ResultBean and RoomBean.ResultBean share a simple name but are different nested types,
 * so code must qualify them by their outer class. Either half, or its list, is null when the
 * answer leaves it out, so callers check both levels before iterating.
 */
package com.telroren.pimenton.oldlib.bean.response;

import java.util.List;

/**
 * Answer data of api2/search/userAndRoom: the users and the rooms that match the keyword.
 */
public class SearchIndexResponse {
    /**
     * When the answer has no user block, this field is null and getUser().getResult() throws a
     * NullPointerException; check the half before its list.
     */
    private UserBean user;
    private RoomBean room;

    public UserBean getUser() {
        return user;
    }

    public RoomBean getRoom() {
        return room;
    }

    public static class UserBean {
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        /**
         * Shares its simple name with RoomBean.ResultBean, so import it or qualify it by its outer
         * class so the two aren't mixed up.
         */
        public static class ResultBean {
            private String userId;
            private String userName;
            private String avatarUrl;
            /**
             * The user's number kept as text, separate from niceId, which is a long.
             */
            private String userNumber;
            /**
             * A long here, while the room half's roomNiceId is an int, so the two ids don't share
             * one type.
             */
            private long niceId;
            /**
             * Reads as 0 when the answer omits it.
             */
            private int niceIdLevel;
            private String gender;
            private String accType;

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getUserNumber() {
                return userNumber;
            }

            public long getNiceId() {
                return niceId;
            }

            public int getNiceIdLevel() {
                return niceIdLevel;
            }

            public String getGender() {
                return gender;
            }

            public String getAccType() {
                return accType;
            }
        }
    }

    public static class RoomBean {
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        /** One room; liveStatus 1 is off the air, timeInfo then says since when. */
        public static class ResultBean {
            private String roomId;
            private String roomName;
            private String tagName;
            private String coverUrl;
            private String userName;
            private String roomNumber;
            /**
             * An int, unlike the user half's long niceId; an absent key gives 0.
             */
            private int roomNiceId;
            private int roomNiceIdLevel;
            /**
             * An absent key reads as 0, not as the off-air value 1.
             */
            private int liveStatus;
            private String timeInfo;

            public String getRoomId() {
                return roomId;
            }

            public String getRoomName() {
                return roomName;
            }

            public String getTagName() {
                return tagName;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getUserName() {
                return userName;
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

            public int getLiveStatus() {
                return liveStatus;
            }

            public String getTimeInfo() {
                return timeInfo;
            }
        }
    }
}

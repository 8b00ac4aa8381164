package com.telroren.pimenton.oldlib.bean.response;

import java.util.List;

/**
 * Answer data of api2/relation/friendsIndex, api2/relation/list: one page of the friends.
 */
public class FriendsIndexResponse {
    private List<Friend> list;

    public List<Friend> getList() {
        return list;
    }

    /** One friend: the user id and name. */
    public static class Friend {
        private String userId;
        private String nickName;

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }
    }
}

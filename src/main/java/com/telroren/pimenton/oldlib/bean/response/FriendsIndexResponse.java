/*
 * One page of friends as a getter-only list of Friend entries, each giving an id, nickname, avatar
 * URL, gender and remark.
 */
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

    /** One friend: the user id, name, avatar, gender (0 male, 1 female) and the remark set for them. */
    public static class Friend {
        private String userId;
        private String nickName;
        private String avatarUrl;
        /**
         * An int, so an unset gender reads 0, the same value as male; the two cannot be told apart
         * here.
         */
        private int gender;
        private String remark;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public int getGender() {
            return gender;
        }

        public String getRemark() {
            return remark;
        }

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }
    }
}

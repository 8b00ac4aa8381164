/*
 * Lists the users a host mic can be handed to, each with a String id, name and icon. All fields
 * are read-only through getters.
 */
package com.telroren.pimenton.oldbean;

import java.util.List;

/**
 * Answer data of voi2/voiRoom/findCanDeliverUsers.
 */
public class FindCanDeliverUsersResponse {

    /**
     * The room's managers the host mic can be handed to.
     */
    private List<User> list;

    /**
     * Stays null unless the answer filled it, so check it before iterating.
     */
    public List<User> getList() {
        return list;
    }

    public static class User {
        private String userId;
        private String userName;
        private String icon;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getIcon() {
            return icon;
        }
    }
}

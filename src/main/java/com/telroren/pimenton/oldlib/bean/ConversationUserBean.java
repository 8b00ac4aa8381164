/*
 * Holds the users returned above the conversations, each with an id, name and icon. Callers only
 * read them through getters.
 */
package com.telroren.pimenton.oldlib.bean;

import java.util.List;

/**
 * Answer data of api2/bbs/top, api2/user/conversationUser.
 */
public class ConversationUserBean {
    /**
     * Has no initializer, so it stays null unless the answer fills it; check for null before
     * iterating.
     */
    private List<TopListBean> topList;

    public List<TopListBean> getTopList() {
        return topList;
    }

    /** One user of the list shown above the conversations. */
    public static class TopListBean {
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

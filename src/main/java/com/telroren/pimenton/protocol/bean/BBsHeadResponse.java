/*
 * Holds two parts of the head answer: the latest post and the pop card. The latest post is
 * Serializable, so it can travel inside a message or an intent extra. Every field has a getter
 * only, and object fields are null until filled.
 */
package com.telroren.pimenton.protocol.bean;

/**
 * Answer data of api2/bbs/head.
 */
public class BBsHeadResponse {

    /**
     * The latest post of a user, as a chat message may carry it.
     */
    public static class LastPostBean implements java.io.Serializable {
        private String userId;

        public String getUserId() {
            return userId;
        }
    }

    private LastPostBean lastPost;
    private PopBean pop;

    public LastPostBean getLastPost() {
        return lastPost;
    }

    public PopBean getPop() {
        return pop;
    }

    /** The card shown above the chat: 1 a CP friend, 2 a post; image and text. */
    public static class PopBean {
        /**
         * Any value other than 1 or 2 matches neither card kind.
         */
        private int type;
        private String img;
        private String content;

        public int getType() {
            return type;
        }

        public String getImg() {
            return img;
        }

        public String getContent() {
            return content;
        }
    }
}

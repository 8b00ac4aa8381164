/*
 * Holds the fields of a jump card: a kind, a sender, a room id with its password, a user-and-date
 * text, a link, and a circle id and post id. Each private field has only a getter and nothing here
 * sets it, so a field is filled by reflective deserialization or stays null.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

/**
 * Payload of a jump-card chat message, handed to the chat's click listener.
 */
public class ChatJumpCardBean {

    private String type;
    private String senderId;
    private String roomId;
    private String password;
    private String userAndDate;
    private String jumpUrl;
    private String circleId;
    private String postId;

    public String getType() {
        return type;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getPassword() {
        return password;
    }

    public String getUserAndDate() {
        return userAndDate;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getCircleId() {
        return circleId;
    }

    public String getPostId() {
        return postId;
    }
}

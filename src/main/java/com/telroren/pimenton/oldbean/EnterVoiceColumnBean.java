package com.telroren.pimenton.oldbean;

import java.io.Serializable;

/**
 * The user a room was entered from (the chat peer): id and name, carried with the room ticket.
 */
public class EnterVoiceColumnBean implements Serializable {

    private final String userId;
    private final String userName;

    public EnterVoiceColumnBean(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}

/*
 * Holds one final field, the peer, fixed at construction; a null peer is not rejected.
 */
package com.telroren.pimenton.oldlib.eventbusbean;

/**
 * Posted when a conversation has been read, so the conversation list clears the peer's unread count.
 */
public class SessionRefreshEvent {
    private final String chatPeer;

    public SessionRefreshEvent(String chatPeer) {
        this.chatPeer = chatPeer;
    }

    public String getChatPeer() {
        return chatPeer;
    }
}

/*
 * An immutable event that carries the peer's user id, fixed when the event is constructed.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

/**
 * Event of a conversation's pin change, naming the chat peer.
 */
public class SetSessionTopbean {
    private final String userId;

    public SetSessionTopbean(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}

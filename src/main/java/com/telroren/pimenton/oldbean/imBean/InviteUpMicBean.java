/*
 * Two read-only strings with getters and no setters; nothing else about the invitation is kept
 * here.
 */
package com.telroren.pimenton.oldbean.imBean;

/**
 * The payload (dataContent) of a room message inviting a user onto a seat: the inviter's name
 * and avatar.
 */
public class InviteUpMicBean {

    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}

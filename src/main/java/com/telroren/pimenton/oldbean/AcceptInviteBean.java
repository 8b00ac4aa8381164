/*
 * Holds two read-only flags from a room answer: whether the user is already in the room and
 * whether the request passed.
 */
package com.telroren.pimenton.oldbean;

/**
 * Answer data of voi2/voiRoom/acceptInvite, voi2/voiRoom/isOnRoom, voi2/voiRoom/sendTemplateMsg.
 */
public class AcceptInviteBean {

    private boolean inRoom;
    private boolean pass;

    public boolean isInRoom() {
        return inRoom;
    }

    public boolean isPass() {
        return pass;
    }
}

/*
 * Read-only answer carrying a single room id as a String.
 */
package com.telroren.pimenton.oldbean.httpresbean;

/**
 * Answer data of voi2/chatroom/getUserRoom.
 */
public class UserRoomResponse {

    private String roomId;

    public String getRoomId() {
        return roomId;
    }
}

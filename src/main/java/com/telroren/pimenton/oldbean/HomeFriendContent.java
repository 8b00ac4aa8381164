/*
 * A read-only id and name pair for one row of the collected-rooms list.
 */
package com.telroren.pimenton.oldbean;

/**
 * One room of the collected-rooms list (voi2/voiRoom/roomCollectList).
 */
public class HomeFriendContent {
    private String roomId;
    private String roomName;

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }
}

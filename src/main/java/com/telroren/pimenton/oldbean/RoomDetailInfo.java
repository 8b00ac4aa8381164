/*
 * Exposes only the room's current user count, as a long, from the detail answer.
 */
package com.telroren.pimenton.oldbean;

/**
 * Answer data of voi2/room/queryRoomDetailInfo, voi2/room/roomDetail.
 */
public class RoomDetailInfo {
    /** The number of users in the room now. */
    private long viewerCount;

    public long getViewerCount() {
        return viewerCount;
    }
}

/*
 * One page of the room list, with its banners. roomInfos and banners have no defaults, so either
 * may be null.
 */
package com.telroren.pimenton.protocol.idl;

import com.telroren.pimenton.oldbean.HomeBanner;

import java.util.List;

/**
 * Answer of voi2/rank/getRoomList: one page of rooms, the list's banners and the banner's place
 * in the list (sort; absent when the server gives none).
 */
public class RoomListResponse {
    public RoomInfos roomInfos;
    public List<HomeBanner> banners;
    /**
     * Boxed Integer rather than int, so a missing sort stays null instead of reading as 0.
     */
    public Integer sort;

    /** The page of rooms. */
    public static class RoomInfos {
        public List<HomeRoomParams> result;
    }
}

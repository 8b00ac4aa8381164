package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/room/queryUserManagerRooms.
 */
public class MangeRoomListResponse {
}

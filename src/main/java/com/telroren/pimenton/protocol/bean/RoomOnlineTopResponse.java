package com.telroren.pimenton.protocol.bean;

/**
 * Answer data of voi2/room/user/queryTopRoomUser.
 */
public class RoomOnlineTopResponse {
}

package com.telroren.pimenton.protocol.bean;

/**
 * Answer data of voi2/room/user/queryInRoomUser.
 */
public class RoomOnlineUserResponse {
}

package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/user/onlineUsers, api2/user/onlineUsersByMap, voi2/room/user/queryInRoomUser.
 */
public class VoiceRoomOnlineUserResponse {
}

package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/chatroom//v1/tag/rooms, voi2/chatroom/v2/tag/rooms.
 */
public class VoiRoomsInfoBean {
}

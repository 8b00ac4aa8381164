package com.telroren.pimenton.oldbean;

/**
 * Answer data of voi2/room/queryRoomDetailInfo, voi2/room/roomDetail.
 */
public class RoomDetailInfo {
}

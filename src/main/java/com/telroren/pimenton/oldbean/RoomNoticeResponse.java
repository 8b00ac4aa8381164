package com.telroren.pimenton.oldbean;

/**
 * Answer data of voi2/voiRoom/getRoomNotice.
 */
public class RoomNoticeResponse {
}

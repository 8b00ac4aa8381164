package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/voiRoom/pk/getRoomPKInfo.
 */
public class RoomPkInfoResponse {
}

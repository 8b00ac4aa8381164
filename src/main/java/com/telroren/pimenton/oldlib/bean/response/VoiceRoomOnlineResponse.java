package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/voiRoom/findRoomOnLineUserByLostIdAndRoomId, voi2/voiRoom/onlineRoomInfo.
 */
public class VoiceRoomOnlineResponse {
}

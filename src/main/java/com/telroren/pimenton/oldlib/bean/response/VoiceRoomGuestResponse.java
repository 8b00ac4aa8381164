package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/chatroom/vip, voi2/voiRoom/guestInfo.
 */
public class VoiceRoomGuestResponse {
}

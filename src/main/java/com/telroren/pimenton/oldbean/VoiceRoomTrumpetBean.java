package com.telroren.pimenton.oldbean;

/**
 * Answer data of voi2/chatroom/findTrumpet.
 */
public class VoiceRoomTrumpetBean {
}

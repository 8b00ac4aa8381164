package com.telroren.pimenton.oldbean.httpresbean;

/**
 * Answer data of voi2/chatroom/getUserList, voi2/voiRoom/mcInfos.
 */
public class VoiceRoomMcInfoBean {
}

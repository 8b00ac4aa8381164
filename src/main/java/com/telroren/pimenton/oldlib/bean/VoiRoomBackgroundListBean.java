package com.telroren.pimenton.oldlib.bean;

/**
 * Answer data of voi2/chatroom/background/list, voi2/voiRoom/roomBackgroundList.
 */
public class VoiRoomBackgroundListBean {
}

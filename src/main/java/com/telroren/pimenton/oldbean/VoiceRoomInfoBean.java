/*
 * Answer wrapper whose nested DataBean declares no fields, so nothing of the room list is read
 * here.
 */
package com.telroren.pimenton.oldbean;

/**
 * Answer data of voi2/chatroom/tag/rooms.
 */
public class VoiceRoomInfoBean {
    public static class DataBean {
    }
}

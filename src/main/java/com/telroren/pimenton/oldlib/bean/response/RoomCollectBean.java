/*
 * Outer class whose nested VoiceInfoRoomBean declares no fields for the collect answers.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/chatroom/favorite, voi2/voiRoom/roomCollect.
 */
public class RoomCollectBean {
    public static class VoiceInfoRoomBean {
    }
}

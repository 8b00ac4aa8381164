package com.telroren.pimenton.oldbean;

/**
 * Answer data of api2/bbs/banner, voi2/chatroom/find.
 */
public class VoiceRoomFindBean {
    public static class DataBean {
        public static class BannersBean {
        }
    }
}

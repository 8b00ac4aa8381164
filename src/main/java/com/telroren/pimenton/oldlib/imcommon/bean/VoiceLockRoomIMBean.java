/*
 * Parses the lock message with Gson into privateRoom and a content text. getlockroominfo gives
 * null for null or empty input and for any parse error, and a missing privateRoom key reads as 0,
 * the unlocked value.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

import com.google.gson.Gson;

/**
 * Payload of vcType 51: the room locked (privateRoom 1) or unlocked (0).
 */
public class VoiceLockRoomIMBean {

    private int privateRoom;
    private String content;

    /**
     * Parses the message's dataContent; empty or malformed JSON gives null.
     */
    public static VoiceLockRoomIMBean getlockroominfo(String json) {
        if (json == null || json.equals("")) {
            return null;
        }
        try {
            return new Gson().fromJson(json, VoiceLockRoomIMBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public int getPrivateRoom() {
        return privateRoom;
    }

    public String getContent() {
        return content;
    }
}

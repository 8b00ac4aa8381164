/*
 * Parses the love-switch message with Gson into a status int and a content text. Null, empty or
 * malformed input returns null, while a missing loveStatus key reads as 0.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

import com.google.gson.Gson;

/**
 * Payload of vcType 19: the love values shown on the seats or not.
 */
public class VcSwitchLoveBean {

    private int loveStatus;
    private String content;

    /**
     * Parses the message's dataContent; empty or malformed JSON gives null.
     */
    public static VcSwitchLoveBean switchLoveParm(String json) {
        if (json == null || json.equals("")) {
            return null;
        }
        try {
            return new Gson().fromJson(json, VcSwitchLoveBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public int getLoveStatus() {
        return loveStatus;
    }

    public String getContent() {
        return content;
    }
}

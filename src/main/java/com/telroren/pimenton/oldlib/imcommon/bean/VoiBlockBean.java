/*
 * Parses a room-block message with Gson into the titles and messages for the owner and for
 * everyone else, plus an unfreeze time. getParam returns null for null or empty input and for any
 * parse exception.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

import com.google.gson.Gson;

/**
 * Payload of vcType 160: the room is blocked; the texts for the owner and for the others, and when it is unfrozen.
 */
public class VoiBlockBean {

    private String ownerTitle;
    private String ownerMessage;
    private String otherTitle;
    private String otherMessage;
    /**
     * Kept as the raw string from the payload, public and without a getter; nothing here parses it
     * as a time.
     */
    public String unfreezeTime;

    /**
     * Parses the message's dataContent; empty or malformed JSON gives null.
     */
    public static VoiBlockBean getParam(String json) {
        if (json == null || json.equals("")) {
            return null;
        }
        try {
            return new Gson().fromJson(json, VoiBlockBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public String getOwnerTitle() {
        return ownerTitle;
    }

    public String getOwnerMessage() {
        return ownerMessage;
    }

    public String getOtherTitle() {
        return otherTitle;
    }

    public String getOtherMessage() {
        return otherMessage;
    }
}

/*
 * Parses a seat message's content with Gson to get the event id. Null or empty input and any parse
 * exception return null, and a payload without eventId gives a bean whose id is null.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

import com.google.gson.Gson;

/**
 * Payload of the seat messages (vcType 8 up, 10 down): the id of the seat event.
 */
public class VoiMicRoleCallBackBean {

    private String eventId;

    /**
     * Parses the message's dataContent; empty or malformed JSON gives null.
     */
    public static VoiMicRoleCallBackBean getEventParm(String json) {
        if (json == null || json.equals("")) {
            return null;
        }
        try {
            return new Gson().fromJson(json, VoiMicRoleCallBackBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public String getEventId() {
        return eventId;
    }
}

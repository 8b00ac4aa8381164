/*
 * Parses the seat-mode message's content with Gson and exposes its content string. Null or empty
 * input and malformed JSON return null, so callers check the result before reading content.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

import com.google.gson.Gson;

/**
 * Payload of vcType 55 (the way to take a seat changed): the notice text (HTML) to show.
 */
public class VcQueueMicBean {

    private String content;

    /**
     * Parses the message's dataContent; empty or malformed JSON gives null.
     */
    public static VcQueueMicBean vcQueueMicBean(String json) {
        if (json == null || json.equals("")) {
            return null;
        }
        try {
            return new Gson().fromJson(json, VcQueueMicBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public String getContent() {
        return content;
    }
}

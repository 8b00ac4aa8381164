/*
 * Parses a wedding message's content with Gson into the switch state and the marry type.
 * getMsgInfo returns null for null or empty input and for any parse exception, so every caller
 * checks for null. A key missing from the JSON leaves powerSwitch false and marryType 0.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

import com.google.gson.Gson;

/**
 * Payload of the wedding messages (vcType 62 switch on/off, 63 marry type).
 */
public class CommonWeddingImBean {

    private boolean powerSwitch;
    private int marryType;

    /**
     * Parses the message's dataContent; empty or malformed JSON gives null.
     */
    public static CommonWeddingImBean getMsgInfo(String json) {
        if (json == null || json.equals("")) {
            return null;
        }
        try {
            return new Gson().fromJson(json, CommonWeddingImBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isPowerSwitch() {
        return powerSwitch;
    }

    public int getMarryType() {
        return marryType;
    }
}

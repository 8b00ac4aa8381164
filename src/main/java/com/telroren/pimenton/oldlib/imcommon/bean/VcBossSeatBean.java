/*
 * Parses the boss-seat message's content with Gson. Null or empty input and malformed JSON both
 * return null, and a JSON object without bossSeat reads as false.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

import com.google.gson.Gson;

/**
 * Payload of vcType 100: the boss seat opened or closed.
 */
public class VcBossSeatBean {

    private boolean bossSeat;

    /**
     * Parses the message's dataContent; empty or malformed JSON gives null.
     */
    public static VcBossSeatBean bossSeatParm(String json) {
        if (json == null || json.equals("")) {
            return null;
        }
        try {
            return new Gson().fromJson(json, VcBossSeatBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isBossSeat() {
        return bossSeat;
    }
}

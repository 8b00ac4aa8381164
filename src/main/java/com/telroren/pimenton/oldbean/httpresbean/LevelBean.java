/*
 * Reads a user's level from the JSON kept in a profile field; getParm parses it, and the public
 * fields or the two getters expose the result.
 */
package com.telroren.pimenton.oldbean.httpresbean;

import com.telroren.wtp.utils.json.JsonUtils;

import java.io.Serializable;

/**
 * A user's level as the IM profile carries it (JSON in a custom profile field).
 */
public class LevelBean implements Serializable {

    /** Whether the level is shown, the level, its name, small icon and the mic ring's colour. */
    public boolean bool;
    public int lv;
    public String lvNa;
    public String lvSmallIcon;
    /**
     * A colour kept as text; it is not parsed here.
     */
    public String micCircleColor;

    /**
     * Parses the JSON of a profile field; null when it is not valid JSON.
     */
    public static LevelBean getParm(String json) {
        // Delegates all parsing to JsonUtils, so a caller must check the result for null before
        // reading lv.
        return JsonUtils.fromJson(json, LevelBean.class);
    }

    public int getLv() {
        return lv;
    }

    public String getLvSmallIcon() {
        return lvSmallIcon;
    }
}

/*
 * Parses a room notice's JSON payload into four String fields through a static factory that never
 * throws. Null, empty and malformed input all give null, so callers check the result before
 * reading type, roomName, dressName or columnName.
 */
package com.telroren.pimenton.oldbean;

import com.google.gson.Gson;

/**
 * The dataContent of a room notice: its kind (type), a room (roomName), and for a user entering
 * the room the car (dressName) or column (columnName) they came with.
 */
public class VoiceDataContentLevelBean {

    private String type;
    private String roomName;
    private String dressName;
    private String columnName;

    /**
     * Parses a message's dataContent; empty or malformed JSON gives null.
     */
    public static VoiceDataContentLevelBean getVoiContentBean(String json) {
        // Only null and the exact empty string are caught here; a whitespace-only string goes on
        // to Gson.
        if (json == null || json.equals("")) {
            return null;
        }
        try {
            // A new Gson is built on each call; keys missing from the JSON leave fields null, and
            // unknown keys are ignored.
            return new Gson().fromJson(json, VoiceDataContentLevelBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public String getType() {
        return type;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getDressName() {
        return dressName;
    }

    public String getColumnName() {
        return columnName;
    }
}

/*
 * Converts between objects and JSON text with one shared Gson instance.
 */
package com.telroren.wtp.utils.json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * JSON through one shared Gson, GSON, whose own methods throw on bad input; fromJson here returns
 * null instead.
 */
public final class JsonUtils {

    public static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    /**
     * Null for null input, for text that is not JSON of that type, and for "null".
     */
    public static <T> T fromJson(String json, Class<T> type) {
        // Gson also returns null for null text, so this return only skips the call.
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * The JSON text of the object ("null" for null).
     */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}

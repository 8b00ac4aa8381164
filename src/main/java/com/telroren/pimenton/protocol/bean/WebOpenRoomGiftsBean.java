/*
 * Wraps the JSON object a web page passes to open the gifts panel. The constructor is private, so
 * convert is the only way to build an instance, and data is never null in one.
 */
package com.telroren.pimenton.protocol.bean;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * What a page sends for 开房送礼 (jsOpenGiftsPanel), kept as the page's JSON object.
 */
public class WebOpenRoomGiftsBean {
    private final JsonObject data;

    private WebOpenRoomGiftsBean(JsonObject data) {
        this.data = data;
    }

    /**
     * Null when the page sent no JSON object.
     */
    public static WebOpenRoomGiftsBean convert(String json) {
        try {
            // Bad JSON, arrays and bare values all end in the catch.
            return new WebOpenRoomGiftsBean(JsonParser.parseString(json).getAsJsonObject());
        } catch (Exception e) {
            return null;
        }
    }

    public JsonObject getData() {
        return data;
    }
}

/*
 * Wraps the JSON object a web page passes when a room gift pack is opened. convert parses the
 * text, isReceiveSuccess reads the outcome, and getData hands out the rest unchanged.
 */
package com.telroren.pimenton.protocol.bean;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * What a page sends for 全服礼包拆开 (openRoomGiftPack), kept as the page's JSON object.
 */
public class WebFetchGiftsBean {
    private final JsonObject data;

    private WebFetchGiftsBean(JsonObject data) {
        this.data = data;
    }

    /**
     * Null when the page sent no JSON object.
     */
    public static WebFetchGiftsBean convert(String json) {
        try {
            // getAsJsonObject throws for an array or a bare value, so those cases also reach the
            // catch and give null.
            return new WebFetchGiftsBean(JsonParser.parseString(json).getAsJsonObject());
        } catch (Exception e) {
            return null;
        }
    }

    public JsonObject getData() {
        return data;
    }

    /**
     * Whether the page reports the pack as received ("receiveSuccess").
     */
    public boolean isReceiveSuccess() {
        // has() guards the missing key: {} gives false and {"receiveSuccess":true} gives true.
        return data.has("receiveSuccess") && data.get("receiveSuccess").getAsBoolean();
    }
}

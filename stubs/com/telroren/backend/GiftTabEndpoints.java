package com.telroren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Gift panel tab endpoints in the backend stand-in (see BackendStandIn): the tabs the room's gift
 * panel shows. The gifts of each tab and the sends are in GiftEndpoints.
 */
public final class GiftTabEndpoints {

    private GiftTabEndpoints() {
    }

    /** Store key of the gift panel's tabs (a list of {"giftType","tabName"}). */
    public static final String GIFT_TABS = "gifts/tabs";

    static void register(BackendStandIn backend) {
        backend.handle("voi2/titleGift/commonGiftTab", call -> {
            JsonObject answer = new JsonObject();
            answer.add("tabs", backend.get(GIFT_TABS, new JsonArray()));
            return answer;
        });
    }
}

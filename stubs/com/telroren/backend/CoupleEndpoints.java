package com.telroren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Couple-room endpoints (the mic queue as the couple template's picker lists it), in the backend
 * stand-in (a plain stand-in for the app's server, see BackendStandIn). The queue is the one
 * SeatEndpoints keeps under queueKey; each queued user is answered with their stored profile
 * (SeatEndpoints.profileKey: userName, gender, ...).
 */
public final class CoupleEndpoints {

    private CoupleEndpoints() {
    }

    static void register(BackendStandIn backend) {
        // The queued users in the list of the asked queue type ("micType" 1: askListOne, 2:
        // askListTwo); the other list is empty.
        backend.handle("voi2/voiRoom/getAuctionMicInfo", call -> {
            JsonObject body = call.bodyObject();
            JsonArray asks = new JsonArray();
            for (JsonElement id : backend.get(SeatEndpoints.queueKey(body.get("roomId").getAsString()), new JsonArray()).getAsJsonArray()) {
                JsonElement profile = backend.get(SeatEndpoints.profileKey(id.getAsString()));
                JsonObject ask = profile == null ? new JsonObject() : profile.deepCopy().getAsJsonObject();
                ask.add("uid", id);
                asks.add(ask);
            }
            JsonObject answer = new JsonObject();
            int micType = body.get("micType").getAsInt();
            answer.add("askListOne", micType == 1 ? asks : new JsonArray());
            answer.add("askListTwo", micType == 2 ? asks : new JsonArray());
            return answer;
        });
    }
}

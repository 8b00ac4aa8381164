package com.telroren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Couple-list endpoints (a room's couple wall), in the backend stand-in (a plain stand-in for the
 * app's server, see BackendStandIn). A room's couples are kept under couplesKey as a list of
 * {id, show, loveValue, leftUser, rightUser}.
 */
public final class CoupleListEndpoints {

    private CoupleListEndpoints() {
    }

    /** Store key of a room's couples. */
    public static String couplesKey(String roomId) {
        return "room/" + roomId + "/couples";
    }

    static void register(BackendStandIn backend) {
        backend.handle("room/room-template/marry/couple-info", call -> {
            JsonObject answer = new JsonObject();
            answer.add("couples", backend.get(couplesKey(call.query("roomId")), new JsonArray()));
            return answer;
        });
        // The couple "coupleId" of the room is shown from now on.
        backend.handle("room/room-template/marry/show", call -> {
            JsonObject body = call.bodyObject();
            String roomId = body.get("roomId").getAsString();
            JsonArray couples = backend.get(couplesKey(roomId), new JsonArray()).getAsJsonArray();
            for (JsonElement couple : couples) {
                if (body.get("coupleId").getAsString().equals(couple.getAsJsonObject().get("id").getAsString())) {
                    couple.getAsJsonObject().addProperty("show", true);
                }
            }
            backend.put(couplesKey(roomId), couples);
            return "";
        });
    }
}

package com.telroren.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Cross-room PK invitation answers, in the backend stand-in (a plain stand-in for the app's
 * server, see BackendStandIn). Accepting puts both rooms in PK (their roomInfo pkState becomes 1)
 * and answers the pairing; refusing leaves the rooms as they are.
 */
public final class Extras2Endpoints {

    private Extras2Endpoints() {
    }

    static void register(BackendStandIn backend) {
        backend.handle("voi2/voiRoom/acrossPkAccept", call -> {
            JsonObject body = call.bodyObject();
            String roomId = body.get("roomId").getAsString();
            String sendRoomId = body.get("sendRoomId").getAsString();
            startPk(backend, roomId);
            startPk(backend, sendRoomId);
            JsonObject pair = new JsonObject();
            pair.addProperty("roomId", roomId);
            pair.addProperty("sendRoomId", sendRoomId);
            return pair;
        });
        backend.handle("voi2/voiRoom/acrossPkReject", call -> "");
    }

    private static void startPk(BackendStandIn backend, String roomId) {
        JsonElement room = backend.get(RoomEndpoints.roomKey(roomId));
        if (room != null && room.getAsJsonObject().has("roomInfo")) {
            room.getAsJsonObject().getAsJsonObject("roomInfo").addProperty("pkState", 1);
            backend.put(RoomEndpoints.roomKey(roomId), room);
        }
    }
}

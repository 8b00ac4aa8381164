package com.telroren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Room header endpoints (the room's details with its viewer count), in the backend stand-in (a
 * plain stand-in for the app's server, see BackendStandIn).
 */
public final class RoomHeaderEndpoints {

    private RoomHeaderEndpoints() {
    }

    static void register(BackendStandIn backend) {
        // The viewer count is the number of users who entered the room and have not left it.
        backend.handle("voi2/room/queryRoomDetailInfo", call -> {
            String roomId = call.bodyObject().get("roomId").getAsString();
            JsonObject answer = new JsonObject();
            answer.addProperty("viewerCount",
                    backend.get(RoomEndpoints.usersKey(roomId), new JsonArray()).getAsJsonArray().size());
            return answer;
        });
    }
}

package com.telroren.backend;

import com.google.gson.JsonObject;

/**
 * The in-room team PK (red vs blue seats), in the backend stand-in (a plain stand-in for the
 * app's server, see BackendStandIn): a room's PK progress is what is stored under pkKey
 * ({status, timestamp, punish, winStatus}); a room with none stored has no PK yet (an empty
 * progress, status 0).
 */
public final class SeatsEndpoints {

    private SeatsEndpoints() {
    }

    /** Store key of a room's PK progress. */
    public static String pkKey(String roomId) {
        return "room/" + roomId + "/pk";
    }

    static void register(BackendStandIn backend) {
        backend.handle("voi2/voiRoom/pk/getProgress",
                call -> backend.get(pkKey(call.bodyObject().get("roomId").getAsString()), new JsonObject()));
    }
}

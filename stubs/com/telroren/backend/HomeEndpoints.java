package com.telroren.backend;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Endpoints of the home and main pages (message settings), in the backend stand-in (a plain
 * stand-in for the app's server, see BackendStandIn). The settings belong to the user named in the
 * request's "userId" header and are kept in LoadSettingsBean's shape.
 */
public final class HomeEndpoints {

    private HomeEndpoints() {
    }

    /** Store key of a user's message settings, an object in LoadSettingsBean's shape. */
    public static String settingsKey(String userId) {
        return "settings/" + userId;
    }

    static void register(BackendStandIn backend) {
        // The settings held for the user of the request.
        backend.handle("api2/user/v1/loadSettings", call -> settings(backend, call));
        // The sent fields ("notify", "disturb", "orderRoomNotify") replace the held ones; the
        // answer is the settings as they now are.
        backend.handle("api2/user/updateUserSettings", call -> update(backend, call));
        // The same for the room settings ("enterRoomNotify", "enterRoomStealth").
        backend.handle("voi2/chatroom/updateUserRoomSettings", call -> update(backend, call));
    }

    private static JsonObject settings(BackendStandIn backend, BackendStandIn.Call call) {
        return backend.get(settingsKey(call.header("userId")), new JsonObject()).getAsJsonObject();
    }

    private static JsonObject update(BackendStandIn backend, BackendStandIn.Call call) {
        JsonObject held = settings(backend, call).deepCopy();
        for (Map.Entry<String, com.google.gson.JsonElement> field : call.bodyObject().entrySet()) {
            held.add(field.getKey(), field.getValue());
        }
        backend.put(settingsKey(call.header("userId")), held);
        return held;
    }
}

package com.telroren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Room-share endpoints of the legacy API (oldlib ApiService), in the backend stand-in (a plain
 * stand-in for the app's server, see BackendStandIn): the share platforms of a room (and of a
 * profile, with the room its user is in) and the clubs a user can share to.
 */
public final class RoomShareEndpoints {

    private RoomShareEndpoints() {
    }

    /** Store key of the share platforms of a room, in SharePlatBean's shape: {"shareTypeArray":[..]}. */
    public static String platformsKey(String roomId) {
        return "sharePlatforms/" + roomId;
    }

    /** Store key of the clubs of a user, a list of {"clubId","clubName","groupId"}. */
    public static String clubsKey(String userId) {
        return "clubs/" + userId;
    }

    static void register(BackendStandIn backend) {
        // The platforms held for the room "roomId"; a room with none held offers none. A user's
        // profile shares with the room the user is in (voi2/voiRoom/shareModuleList).
        BackendStandIn.Handler platforms = call -> {
            JsonObject sent = call.bodyObject();
            String roomId = sent.has("roomId") ? sent.get("roomId").getAsString() : "";
            JsonObject none = new JsonObject();
            none.add("shareTypeArray", new JsonArray());
            return backend.get(platformsKey(roomId), none);
        };
        backend.handle("api2/share/sharePlatforms", platforms);
        backend.handle("voi2/voiRoom/shareModuleList", platforms);
        // The clubs held for the user of the request.
        backend.handle("api2/share/shareClubInfo", call -> {
            JsonObject answer = new JsonObject();
            answer.add("clubs", backend.get(clubsKey(call.header("userId")), new JsonArray()));
            return answer;
        });
    }
}

package com.telroren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Background-music endpoint of a voice room, in the backend stand-in (a plain stand-in for the
 * app's server, see BackendStandIn): the songs held for the room, as one page.
 */
public final class MusicEndpoints {

    private MusicEndpoints() {
    }

    /** Store key of a room's background songs, a list of MusicBean ({"musicId","musicName"}). */
    public static String musicKey(String roomId) {
        return "room/" + roomId + "/music";
    }

    static void register(BackendStandIn backend) {
        // The songs held for the room "roomId" of the request; a room with none held has none.
        backend.handle("voi2/voiRoom/bg/music/backgroundMusic", call -> {
            JsonObject sent = call.bodyObject();
            String roomId = sent.has("roomId") ? sent.get("roomId").getAsString() : "";
            JsonObject page = new JsonObject();
            page.add("result", backend.get(musicKey(roomId), new JsonArray()));
            JsonObject answer = new JsonObject();
            answer.add("page", page);
            return answer;
        });
    }
}

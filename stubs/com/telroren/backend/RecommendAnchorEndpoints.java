package com.telroren.backend;

import com.google.gson.JsonArray;

/**
 * Endpoints of the home tab's recommended anchor pages, in the backend stand-in (a plain stand-in
 * for the app's server, see BackendStandIn): a tap that opens the chat with an anchor is recorded
 * under the user of the request.
 */
public final class RecommendAnchorEndpoints {

    private RecommendAnchorEndpoints() {
    }

    /** Store key of the anchors (their targetUid) whose chat a user opened from the recommendations, a list. */
    public static String chatClicksKey(String userId) {
        return "home/recommend/chatClicks/" + userId;
    }

    static void register(BackendStandIn backend) {
        backend.handle("voi2/rank/clickPrivateChat", call -> {
            JsonArray clicks = backend.get(chatClicksKey(call.header("userId")), new JsonArray()).getAsJsonArray();
            clicks.add(call.bodyObject().get("targetUid"));
            backend.put(chatClicksKey(call.header("userId")), clicks);
            return "";
        });
    }
}

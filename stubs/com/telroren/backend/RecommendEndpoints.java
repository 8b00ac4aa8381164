package com.telroren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Endpoints of the home tab's recommendations, in the backend stand-in (a plain stand-in for the
 * app's server, see BackendStandIn): the top of the tab (its quick-entry room categories) and the
 * recommended anchors, answered from what the store holds under their keys.
 */
public final class RecommendEndpoints {

    /** Store key of the top of the home tab, in HomeTopInfoResponse's shape ({"queryEnterRoomTypeInfos":[...]}). */
    public static final String TOP_KEY = "home/recommend/top";

    /** Store key of the recommended anchors, a list in RecommendAnchorInfo's shape. */
    public static final String ANCHORS_KEY = "home/recommend/anchors";

    private RecommendEndpoints() {
    }

    static void register(BackendStandIn backend) {
        // The top always carries its categories: the ones held for it, else the room categories
        // of the party tab (which its cards open), none when neither is held.
        backend.handle("voi2/rank/home/page/up", call -> {
            JsonObject top = backend.get(TOP_KEY, new JsonObject()).getAsJsonObject().deepCopy();
            if (!top.has("queryEnterRoomTypeInfos")) {
                top.add("queryEnterRoomTypeInfos", backend.get(HomeListEndpoints.TABS, new JsonArray()));
            }
            return top;
        });
        // Nothing held yet is an empty anchor list.
        backend.handle("voi2/rank/homePrivateChatRecommend", call -> backend.get(ANCHORS_KEY, new JsonArray()));
    }
}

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
        // Nothing held yet is a top without categories and an empty anchor list.
        backend.handle("voi2/rank/home/page/up", call -> backend.get(TOP_KEY, new JsonObject()));
        backend.handle("voi2/rank/homePrivateChatRecommend", call -> backend.get(ANCHORS_KEY, new JsonArray()));
    }
}

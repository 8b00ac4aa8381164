package com.telroren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Leaderboard endpoints (the rank pages of the main area), in the backend stand-in (a plain
 * stand-in for the app's server, see BackendStandIn). The boards are answered from what the store
 * holds; the caller's own row is looked up in the board by the "userId" header of the request.
 */
public final class RankEndpoints {

    /** Store key of the rule text of the boards. */
    public static final String RULE = "rank/rule";

    private RankEndpoints() {
    }

    /** Store key of a board, {lasts:[top three], list:[the rest]}, by type (ROOM, CONTRIBUTION, CHARM) and subType (WEEK, MONTH). */
    public static String boardKey(String type, String subType) {
        return "rank/board/" + type + "/" + subType;
    }

    /** Store key of a user's leaderboard state: {hideContributionOnlineState, hideCharmOnlineState, permit}. */
    public static String stateKey(String userId) {
        return "rank/state/" + userId;
    }

    static void register(BackendStandIn backend) {
        backend.handle("voi2/voiRoomLeader/queryLeaderBoard", call -> {
            JsonObject sent = call.bodyObject();
            JsonObject board = backend.get(boardKey(text(sent, "type"), text(sent, "subType")), new JsonObject()).getAsJsonObject();
            JsonArray lasts = board.has("lasts") ? board.getAsJsonArray("lasts") : new JsonArray();
            JsonArray list = board.has("list") ? board.getAsJsonArray("list") : new JsonArray();
            JsonObject answer = new JsonObject();
            answer.add("lasts", lasts);
            answer.add("list", list);
            answer.add("self", selfRow(call.header("userId"), lasts, list));
            return answer;
        });
        backend.handle("api2/user/obtainLeaderBoardState", call -> state(backend, call.header("userId")));
        // type 1 is the contribution board, 2 the charm board.
        backend.handle("api2/user/changeLeaderBoardState", call -> {
            String userId = call.header("userId");
            JsonObject held = state(backend, userId);
            String field = "1".equals(call.query("type")) ? "hideContributionOnlineState" : "hideCharmOnlineState";
            held.addProperty(field, Boolean.parseBoolean(call.query("hide")));
            backend.put(stateKey(userId), held);
            return null;
        });
        backend.handle("voi2/voiRoomLeader/getListRankPermission", call -> {
            JsonObject held = state(backend, call.header("userId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("permit", held.has("permit") && held.get("permit").getAsBoolean());
            return answer;
        });
        backend.handle("voi2/voiRoomLeader/leaderBoardRule", call -> {
            JsonObject answer = new JsonObject();
            answer.add("rule", backend.get(RULE));
            return answer;
        });
    }

    /** The caller's row with its place on the board, or an unranked row ("-") when the caller is not on it. */
    private static JsonObject selfRow(String userId, JsonArray lasts, JsonArray list) {
        int place = 0;
        for (JsonArray part : new JsonArray[]{lasts, list}) {
            for (JsonElement row : part) {
                place++;
                JsonObject entry = row.getAsJsonObject();
                if (!userId.isEmpty() && userId.equals(text(entry, "userId"))) {
                    JsonObject self = entry.deepCopy();
                    self.addProperty("rank", String.valueOf(place));
                    if (!self.has("count") && self.has("score")) {
                        self.add("count", self.get("score"));
                    }
                    return self;
                }
            }
        }
        JsonObject self = new JsonObject();
        self.addProperty("rank", "-");
        self.addProperty("userId", userId);
        self.addProperty("count", 0);
        return self;
    }

    private static JsonObject state(BackendStandIn backend, String userId) {
        return backend.get(stateKey(userId), new JsonObject()).getAsJsonObject().deepCopy();
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }
}

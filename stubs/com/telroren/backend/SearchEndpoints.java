package com.telroren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Search endpoints (api2/search/*), in the backend stand-in (a plain stand-in for the app's
 * server, see BackendStandIn). They answer from what the store holds: the signed-in users under
 * UserEndpoints.userKey and the rooms under RoomEndpoints.roomKey (a room's playState is its
 * liveStatus: "2" live, "1" off the air).
 */
public final class SearchEndpoints {

    private SearchEndpoints() {
    }

    static void register(BackendStandIn backend) {
        // The hot rooms: every room, the one with the most users in it first.
        backend.handle("api2/search/hot/recommend", call -> {
            List<JsonObject> rooms = rooms(backend);
            rooms.sort(Comparator.comparingInt(room -> -backend.get(RoomEndpoints.usersKey(room.get("roomId").getAsString()),
                    new JsonArray()).getAsJsonArray().size()));
            JsonArray answer = new JsonArray();
            for (JsonObject room : rooms) {
                JsonObject hot = new JsonObject();
                hot.add("roomId", room.get("roomId"));
                hot.add("roomName", room.get("roomName"));
                hot.add("coverUrl", room.get("coverUrl"));
                hot.add("liveStatus", room.get("liveStatus"));
                answer.add(hot);
            }
            return answer;
        });
        // The users and the rooms whose name or number holds the "keyword".
        backend.handle("api2/search/userAndRoom", call -> {
            String keyword = text(call.bodyObject(), "keyword");
            Map<String, JsonObject> users = new LinkedHashMap<>();
            for (JsonElement info : backend.entries(UserEndpoints.userKey("")).values()) {
                JsonObject user = info.isJsonObject() && info.getAsJsonObject().has("user")
                        ? info.getAsJsonObject().getAsJsonObject("user") : null;
                if (user != null && matches(user, keyword, "userName", "userNumber")) {
                    users.put(text(user, "userId"), user);
                }
            }
            JsonArray rooms = new JsonArray();
            for (JsonObject room : rooms(backend)) {
                if (matches(room, keyword, "roomName", "roomNumber")) {
                    rooms.add(room);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("user", result(toArray(users.values())));
            answer.add("room", result(rooms));
            return answer;
        });
    }

    /** The rooms of the store, each in SearchIndexResponse.RoomBean.ResultBean's shape. */
    private static List<JsonObject> rooms(BackendStandIn backend) {
        String prefix = RoomEndpoints.roomKey("");
        List<JsonObject> rooms = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : backend.entries(prefix).entrySet()) {
            JsonElement value = entry.getValue();
            if (!value.isJsonObject() || !value.getAsJsonObject().has("roomInfo")) {
                continue;
            }
            JsonObject info = value.getAsJsonObject().getAsJsonObject("roomInfo");
            JsonObject room = new JsonObject();
            room.addProperty("roomId", entry.getKey().substring(prefix.length()));
            room.addProperty("roomName", text(info, "roomName"));
            room.addProperty("roomNumber", text(info, "roomNumber"));
            room.addProperty("coverUrl", text(info, "roomCover"));
            room.addProperty("userName", text(info, "ownerName"));
            room.addProperty("liveStatus", text(info, "playState").isEmpty() ? 0 : Integer.parseInt(text(info, "playState")));
            rooms.add(room);
        }
        return rooms;
    }

    private static boolean matches(JsonObject object, String keyword, String... names) {
        for (String name : names) {
            if (!keyword.isEmpty() && text(object, name).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject result(JsonArray list) {
        JsonObject page = new JsonObject();
        page.add("result", list);
        return page;
    }

    private static JsonArray toArray(Iterable<JsonObject> objects) {
        JsonArray array = new JsonArray();
        objects.forEach(array::add);
        return array;
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }
}

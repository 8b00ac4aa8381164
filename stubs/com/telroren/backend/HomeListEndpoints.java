package com.telroren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Endpoints of the party tab's room lists (IHomeApi), in the backend stand-in (a plain stand-in
 * for the app's server, see BackendStandIn). The room categories and each category's rooms and
 * banners are answered from what the store holds; a room list is cut into the pages the request
 * asks for (pageNumber from 1, pageSize rooms each).
 */
public final class HomeListEndpoints {

    /** Store key of the room categories of the party tab: [{tagId, tagName, column}]. */
    public static final String TABS = "home/list/tabs";

    private HomeListEndpoints() {
    }

    /** Store key of a category's rooms, [HomeRoomParams], by the category's tagId. */
    public static String roomsKey(String typeId) {
        return "home/list/rooms/" + typeId;
    }

    /** Store key of a category's banners, {banners:[{url, type, jump}], sort}, by the category's tagId. */
    public static String bannersKey(String typeId) {
        return "home/list/banners/" + typeId;
    }

    static void register(BackendStandIn backend) {
        backend.handle("voi2/model/type/list", call -> backend.get(TABS, new JsonArray()));
        backend.handle("voi2/rank/getRoomList", call -> {
            String typeId = call.query("typeId");
            int pageNumber = Integer.parseInt(call.query("pageNumber"));
            int pageSize = Integer.parseInt(call.query("pageSize"));
            JsonArray rooms = backend.get(roomsKey(typeId), new JsonArray()).getAsJsonArray();
            JsonArray page = new JsonArray();
            for (int i = (pageNumber - 1) * pageSize; i < Math.min(rooms.size(), pageNumber * pageSize); i++) {
                page.add(rooms.get(i));
            }
            JsonObject roomInfos = new JsonObject();
            roomInfos.add("result", page);
            JsonObject answer = new JsonObject();
            answer.add("roomInfos", roomInfos);
            // The banners go with the first page, where the list starts.
            JsonElement banners = backend.get(bannersKey(typeId));
            if (pageNumber == 1 && banners != null) {
                answer.add("banners", banners.getAsJsonObject().get("banners"));
                answer.add("sort", banners.getAsJsonObject().get("sort"));
            }
            return answer;
        });
    }
}

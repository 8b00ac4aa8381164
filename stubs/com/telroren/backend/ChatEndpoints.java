package com.telroren.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Endpoints of the one-to-one chat screen in the backend stand-in (a plain stand-in for the app's
 * server, see BackendStandIn): the relation of the user of the request to the chat peer, from the
 * profiles and black lists ImEndpoints keeps and the follows SeatEndpoints keeps.
 */
public final class ChatEndpoints {

    private ChatEndpoints() {
    }

    /** Store key of the gifts of the chat's gift panel, a list of {"giftId","giftName","gugudou"}. */
    public static final String CHAT_GIFTS = "chatGifts";

    static void register(BackendStandIn backend) {
        // The gifts held for the chat's gift panel.
        backend.handle("voi2/titleGift/giftList", call -> {
            JsonObject answer = new JsonObject();
            answer.add("list", backend.get(CHAT_GIFTS, new com.google.gson.JsonArray()));
            return answer;
        });
        // The peer ("userId" query) as the chat shows it: name and icon of the profile held, and
        // whether the user of the request put the peer on the black list and follows them.
        backend.handle("api2/user/queryUserSingleChatRelation", call -> {
            String peerId = call.query("userId");
            JsonObject profile = backend.get(ImEndpoints.profileKey(peerId), new JsonObject()).getAsJsonObject();
            boolean blocked = false;
            for (JsonElement id : backend.get(ImEndpoints.blacklistKey(call.header("userId")), new com.google.gson.JsonArray()).getAsJsonArray()) {
                blocked |= id.getAsString().equals(peerId);
            }
            JsonObject relation = new JsonObject();
            relation.add("userName", profile.get("username"));
            relation.add("userIcon", profile.get("icon"));
            relation.addProperty("inMyBlack", blocked);
            relation.addProperty("follow", backend.get(SeatEndpoints.followsKey(call.header("userId")), new com.google.gson.JsonArray())
                    .getAsJsonArray().contains(new com.google.gson.JsonPrimitive(peerId)));
            return relation;
        });
    }
}

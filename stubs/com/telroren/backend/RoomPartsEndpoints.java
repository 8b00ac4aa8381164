package com.telroren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Room parts endpoints (the room's function banners, the room template switch, the emojis and the
 * emoji tab's games), in the backend stand-in (a plain stand-in for the app's server, see
 * BackendStandIn).
 */
public final class RoomPartsEndpoints {

    private RoomPartsEndpoints() {
    }

    /** The envelope code of an emoji the catalogue does not hold. */
    public static final int NO_SUCH_EMOTICON = 4040;

    /** Store key of the emoji catalogue (a list of ListBean, each with its tab's "type"). */
    public static final String EMOTICONS_KEY = "emoticons";

    /** Store key of the emojis sent in a room (a list of {userId, id}). */
    public static String sentEmoticonsKey(String roomId) {
        return "room/" + roomId + "/emoticons";
    }

    /**
     * Store key of the pictures a room game can end on (a list of URLs): game "29" the dice, "30"
     * rock-paper-scissors, "burstLight" the light burst.
     */
    public static String gameFacesKey(String game) {
        return "games/" + game;
    }

    /** Store key of a room's function banners (a list of BannersBean). */
    public static String bannersKey(String roomId) {
        return "room/" + roomId + "/banners";
    }

    static void register(BackendStandIn backend) {
        backend.handle("voi2/voiRoom/findActBanner", call ->
                backend.get(bannersKey(text(call.bodyObject(), "roomId")), new JsonArray()));
        // Keeps the room's new seat count and tells the room's group (vcType 33), as the host's
        // template switch does for every member.
        backend.handle("voi2/voiRoom/changeRoomType", call -> {
            String roomId = text(call.bodyObject(), "roomId");
            String micNumber = text(call.bodyObject(), "micrNumber");
            JsonElement room = backend.get(RoomEndpoints.roomKey(roomId));
            if (room == null) {
                throw new BackendStandIn.Refusal(RoomEndpoints.NO_SUCH_ROOM, "房间不存在");
            }
            room.getAsJsonObject().getAsJsonObject("roomInfo").addProperty("micrNumber", Integer.parseInt(micNumber));
            backend.put(RoomEndpoints.roomKey(roomId), room);
            JsonObject message = new JsonObject();
            message.addProperty("vcType", 33);
            message.addProperty("micrNumber", micNumber);
            message.addProperty("fromUid", call.header("userId"));
            message.addProperty("fromNick", nick(backend, call.header("userId")));
            com.tencent.imsdk.v2.IMStore.postGroupCustom(roomId, call.header("userId"),
                    message.toString().getBytes(StandardCharsets.UTF_8));
            return "";
        });
        // The emojis of one tab: those of the catalogue with that "type".
        backend.handle("voi2/voiEmoticons/listByType", call -> {
            JsonArray answer = new JsonArray();
            for (JsonElement emoji : backend.get(EMOTICONS_KEY, new JsonArray()).getAsJsonArray()) {
                if (call.query("type").equals(text(emoji.getAsJsonObject(), "type"))) {
                    answer.add(emoji);
                }
            }
            return answer;
        });
        // Keeps the sent emoji under the room and shows it to the room (vcType 94: its picture on
        // the sender's seat); an emoji the catalogue does not hold is refused.
        backend.handle("voi2/voiEmoticons/send", call -> {
            String roomId = text(call.bodyObject(), "roomId");
            String id = text(call.bodyObject(), "id");
            for (JsonElement emoji : backend.get(EMOTICONS_KEY, new JsonArray()).getAsJsonArray()) {
                if (id.equals(text(emoji.getAsJsonObject(), "id"))) {
                    JsonArray sent = backend.get(sentEmoticonsKey(roomId), new JsonArray()).getAsJsonArray();
                    JsonObject record = new JsonObject();
                    record.addProperty("userId", call.header("userId"));
                    record.addProperty("id", id);
                    sent.add(record);
                    backend.put(sentEmoticonsKey(roomId), sent);
                    JsonObject message = new JsonObject();
                    message.addProperty("vcType", 94);
                    message.addProperty("fromUid", call.header("userId"));
                    message.addProperty("fromNick", nick(backend, call.header("userId")));
                    message.addProperty("content", text(emoji.getAsJsonObject(), "icon"));
                    com.tencent.imsdk.v2.IMStore.postGroupCustom(roomId, call.header("userId"),
                            message.toString().getBytes(StandardCharsets.UTF_8));
                    return "";
                }
            }
            throw new BackendStandIn.Refusal(NO_SUCH_EMOTICON, "表情不存在");
        });
        // A mini-game ("type" 29 dice, 30 rock-paper-scissors) and the light burst end on one of
        // their pictures, drawn at random, which the room sees as the player's emoji (vcType 94).
        backend.handle("voi2/voiRoom/miniGame", call -> playGame(backend, call, text(call.bodyObject(), "type")));
        backend.handle("voi2/chatroom/burstLight", call -> playGame(backend, call, "burstLight"));
    }

    private static Object playGame(BackendStandIn backend, BackendStandIn.Call call, String game) throws BackendStandIn.Refusal {
        JsonArray faces = backend.get(gameFacesKey(game), new JsonArray()).getAsJsonArray();
        if (faces.size() == 0) {
            throw new BackendStandIn.Refusal(NO_SUCH_EMOTICON, "玩法不存在");
        }
        String userId = call.header("userId");
        JsonObject message = new JsonObject();
        message.addProperty("vcType", 94);
        message.addProperty("fromUid", userId);
        message.addProperty("fromNick", nick(backend, userId));
        message.addProperty("targetUid", userId);
        message.addProperty("targetNick", nick(backend, userId));
        message.add("content", faces.get(java.util.concurrent.ThreadLocalRandom.current().nextInt(faces.size())));
        com.tencent.imsdk.v2.IMStore.postGroupCustom(text(call.bodyObject(), "roomId"), userId,
                message.toString().getBytes(StandardCharsets.UTF_8));
        return "";
    }

    /** The user's name: that of their profile, else their id. */
    static String nick(BackendStandIn backend, String userId) {
        JsonElement profile = backend.get(SeatEndpoints.profileKey(userId));
        return profile != null && profile.getAsJsonObject().has("userName")
                ? profile.getAsJsonObject().get("userName").getAsString() : userId;
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }
}

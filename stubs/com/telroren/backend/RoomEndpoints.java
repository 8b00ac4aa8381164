package com.telroren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Voice room endpoints (entering and leaving a room, its seats, its configuration and the user's
 * permissions in it), in the backend stand-in (a plain stand-in for the app's server, see
 * BackendStandIn). A room is what was put under roomKey: {"roomInfo":{...},"rtcType":2}; the
 * request's user is its "userId" header.
 */
public final class RoomEndpoints {

    /** The envelope code of a room that does not exist. */
    public static final int NO_SUCH_ROOM = 404;

    /** The envelope code of a chat message with no text. */
    public static final int EMPTY_MESSAGE = 4001;

    private RoomEndpoints() {
    }

    /** Store key of a room, in EnterVoiceRoomResponse's shape without the token. */
    public static String roomKey(String roomId) {
        return "room/" + roomId;
    }

    /** Store key of the ids of the users in a room (a list). */
    public static String usersKey(String roomId) {
        return "room/" + roomId + "/users";
    }

    /** Store key of a room's seats (a list of VoiceRoomMcInfoBean). */
    public static String micsKey(String roomId) {
        return "room/" + roomId + "/mics";
    }

    /** Store key of a room's configuration. */
    public static String configKey(String roomId) {
        return "room/" + roomId + "/config";
    }

    /** Store key of the names of the room permissions a user holds (a list). */
    public static String permissionsKey(String userId) {
        return "room/permissions/" + userId;
    }

    /** Store key of a user's role in rooms (a Constants.Role number). */
    public static String roleKey(String userId) {
        return "room/role/" + userId;
    }

    /** Store key of the chat messages sent to a room's group (a list of {userId, msg, msgId}). */
    public static String messagesKey(String roomId) {
        return "room/" + roomId + "/messages";
    }

    static void register(BackendStandIn backend) {
        BackendStandIn.Handler enter = call -> {
            String roomId = text(call.bodyObject(), "roomId");
            JsonElement room = backend.get(roomKey(roomId));
            if (room == null) {
                throw new BackendStandIn.Refusal(NO_SUCH_ROOM, "房间不存在");
            }
            String userId = call.header("userId");
            JsonArray users = backend.get(usersKey(roomId), new JsonArray()).getAsJsonArray();
            users.remove(new com.google.gson.JsonPrimitive(userId));
            users.add(userId);
            backend.put(usersKey(roomId), users);
            JsonObject answer = room.deepCopy().getAsJsonObject();
            // The audio channel's token names the room and the user it lets in.
            answer.addProperty("token", roomId + ":" + userId);
            return answer;
        };
        backend.handle("voi2/room/enterRoom", enter);
        backend.handle("voi2/applyRoom/enterVoiceRoomByRoomId", enter);
        backend.handle("voi2/room/leaveRoom", call -> {
            String roomId = text(call.bodyObject(), "roomId");
            JsonArray users = backend.get(usersKey(roomId), new JsonArray()).getAsJsonArray();
            users.remove(new com.google.gson.JsonPrimitive(call.header("userId")));
            backend.put(usersKey(roomId), users);
            return "";
        });
        backend.handle("voi2/voiRoom/mcInfos", call ->
                backend.get(micsKey(text(call.bodyObject(), "roomId")), new JsonArray()));
        // Takes the target user off the seat they sit on: the seat stays, empty.
        backend.handle("voi2/IMChat/kickOff", call -> {
            String roomId = text(call.bodyObject(), "roomId");
            String targetUid = text(call.bodyObject(), "targetUid");
            JsonArray mics = backend.get(micsKey(roomId), new JsonArray()).getAsJsonArray();
            for (JsonElement mic : mics) {
                JsonObject seat = mic.getAsJsonObject();
                if (targetUid.equals(text(seat, "userId"))) {
                    SeatEndpoints.free(seat);
                }
            }
            backend.put(micsKey(roomId), mics);
            return "";
        });
        // Keeps a text message sent to the room's group and posts it there; a blank one is refused.
        backend.handle("voi2/im/text/sendTextMsg", call -> {
            String roomId = text(call.bodyObject(), "groupId");
            String msg = text(call.bodyObject(), "msg");
            if (msg.trim().isEmpty()) {
                throw new BackendStandIn.Refusal(EMPTY_MESSAGE, "消息不能为空");
            }
            JsonArray messages = backend.get(messagesKey(roomId), new JsonArray()).getAsJsonArray();
            JsonObject message = new JsonObject();
            message.addProperty("userId", call.header("userId"));
            message.addProperty("msg", msg);
            message.addProperty("msgId", roomId + "-" + messages.size());
            messages.add(message);
            backend.put(messagesKey(roomId), messages);
            JsonObject answer = new JsonObject();
            answer.addProperty("msgId", roomId + "-" + (messages.size() - 1));
            // The accepted text goes to the room's IM group in the sender's name, so every member
            // sees it there, the sender too; none of it is for the sender only.
            com.tencent.imsdk.v2.IMStore.postGroupText(roomId, call.header("userId"), msg);
            answer.addProperty("selfVisible", false);
            return answer;
        });
        backend.handle("voi2/voiRoomConfig/v2/queryRoomConfig", call ->
                backend.get(configKey(text(call.bodyObject(), "roomId")), new JsonObject()));
        backend.handle("voi2/voiRoomConfig/getRoomPermission", call -> {
            JsonObject answer = new JsonObject();
            answer.add("permissions", backend.get(permissionsKey(call.header("userId")), new JsonArray()));
            answer.add("roomRole", backend.get(roleKey(call.header("userId")), new com.google.gson.JsonPrimitive(0)));
            return answer;
        });
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }
}

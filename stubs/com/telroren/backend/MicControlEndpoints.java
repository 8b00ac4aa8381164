package com.telroren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.tencent.imsdk.v2.IMStore;

import java.nio.charset.StandardCharsets;

/**
 * Voice room mic controls (applying for a seat in queue mode, the host handing the host mic, seat
 * 0, to a manager and the manager's answer, setting and removing a user's room role), in the
 * backend stand-in (a plain stand-in for the app's server, see BackendStandIn). Seats, queue and
 * profiles are those SeatEndpoints keeps; a user's role is under RoomEndpoints.roleKey. A change
 * the room sees is posted to the room's IM group as a room message, as the server does. The
 * request's user is its "userId" header.
 */
public final class MicControlEndpoints {

    private MicControlEndpoints() {
    }

    /** Store key of the host mic handed over in a room: {fromUid, targetUid}, empty once answered. */
    public static String deliveryKey(String roomId) {
        return "room/" + roomId + "/delivery";
    }

    static void register(BackendStandIn backend) {
        // An application for a seat in queue mode: the asker joins the room's mic queue (once),
        // and the room is told the queue changed (vcType 11).
        backend.handle("voi2/voiRoom/upMicByUpMicType", call -> {
            String roomId = call.bodyObject().get("roomId").getAsString();
            String userId = call.header("userId");
            JsonArray queue = backend.get(SeatEndpoints.queueKey(roomId), new JsonArray()).getAsJsonArray();
            if (!queue.contains(new JsonPrimitive(userId))) {
                queue.add(userId);
            }
            backend.put(SeatEndpoints.queueKey(roomId), queue);
            post(backend, roomId, userId, userId, 11, null, null, null);
            return "";
        });
        // The users the host mic can be handed to: the others in the room who hold a room role,
        // each with the name and avatar of their profile.
        backend.handle("voi2/voiRoom/findCanDeliverUsers", call -> {
            String roomId = call.bodyObject().get("roomId").getAsString();
            JsonArray list = new JsonArray();
            for (JsonElement id : backend.get(RoomEndpoints.usersKey(roomId), new JsonArray()).getAsJsonArray()) {
                JsonElement role = backend.get(RoomEndpoints.roleKey(id.getAsString()));
                if (id.getAsString().equals(call.header("userId")) || role == null || role.getAsInt() == 0) {
                    continue;
                }
                JsonElement profile = backend.get(SeatEndpoints.profileKey(id.getAsString()));
                JsonObject user = new JsonObject();
                user.add("userId", id);
                user.addProperty("userName", RoomPartsEndpoints.nick(backend, id.getAsString()));
                if (profile != null && profile.getAsJsonObject().has("avatarUrl")) {
                    user.add("icon", profile.getAsJsonObject().get("avatarUrl"));
                }
                list.add(user);
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return answer;
        });
        // The user on the host seat hands it to "targetId": kept until answered, and the target
        // is asked (vcType 21). Refused to a user not on the host seat.
        backend.handle("voi2/IMChat/deliverMic", call -> {
            String roomId = call.bodyObject().get("roomId").getAsString();
            String userId = call.header("userId");
            String targetId = call.bodyObject().get("targetId").getAsString();
            JsonObject host = SeatEndpoints.seat(backend.get(RoomEndpoints.micsKey(roomId), new JsonArray()).getAsJsonArray(), 0);
            if (host == null || !userId.equals(SeatEndpoints.userOf(host))) {
                throw new BackendStandIn.Refusal(SeatEndpoints.SEAT_NOT_FREE, "不在主持麦上");
            }
            JsonObject delivery = new JsonObject();
            delivery.addProperty("fromUid", userId);
            delivery.addProperty("targetUid", targetId);
            backend.put(deliveryKey(roomId), delivery);
            post(backend, roomId, userId, targetId, 21, null, null, null);
            return "";
        });
        // The answer of the user the host mic was handed to: type 2 takes it (the host leaves it;
        // the room sees the host go down, vcType 10, and the user go up, vcType 8, with the new
        // seats), any other type declines it and the host is told (vcType 22). Refused when
        // nothing was handed to the asker.
        backend.handle("voi2/IMChat/handleDeliverMic", call -> {
            String roomId = call.bodyObject().get("roomId").getAsString();
            String userId = call.header("userId");
            JsonObject delivery = backend.get(deliveryKey(roomId), new JsonObject()).getAsJsonObject();
            if (!delivery.has("targetUid") || !userId.equals(delivery.get("targetUid").getAsString())) {
                throw new BackendStandIn.Refusal(SeatEndpoints.SEAT_NOT_FREE, "没有递给你的主持麦");
            }
            backend.put(deliveryKey(roomId), new JsonObject());
            String hostId = delivery.get("fromUid").getAsString();
            if (call.bodyObject().get("type").getAsInt() != 2) {
                post(backend, roomId, userId, hostId, 22, null, null, null);
                return "";
            }
            JsonArray mics = backend.get(RoomEndpoints.micsKey(roomId), new JsonArray()).getAsJsonArray();
            JsonObject host = SeatEndpoints.seat(mics, 0);
            if (host != null && hostId.equals(SeatEndpoints.userOf(host))) {
                SeatEndpoints.free(host);
            }
            SeatEndpoints.sit(backend, mics, host, userId);
            backend.put(RoomEndpoints.micsKey(roomId), mics);
            post(backend, roomId, userId, hostId, 10, RoomPartsEndpoints.nick(backend, hostId) + "下了主持麦",
                    seatEvent(roomId, hostId), mics);
            post(backend, roomId, userId, userId, 8, RoomPartsEndpoints.nick(backend, userId) + "上了主持麦",
                    seatEvent(roomId, userId), mics);
            return "";
        });
        // Gives "targetUid" the room role "role" (a Constants.Role number): what the user card and
        // getRoomPermission answer for them from then on.
        backend.handle("voi2/voiRoom/setRoomRole", call -> {
            JsonObject body = call.bodyObject();
            backend.put(RoomEndpoints.roleKey(body.get("targetUid").getAsString()), body.get("role").getAsInt());
            return "";
        });
        // Takes the room role of "targetUid" away: a normal user (0) again.
        backend.handle("voi2/voiRoom/removeRoomRole", call -> {
            backend.put(RoomEndpoints.roleKey(call.bodyObject().get("targetUid").getAsString()), 0);
            return "";
        });
    }

    /** The payload of a seat message (vcType 8, 10): the id of the seat event. */
    private static JsonObject seatEvent(String roomId, String userId) {
        JsonObject event = new JsonObject();
        event.addProperty("eventId", roomId + "-" + userId + "-" + System.currentTimeMillis());
        return event;
    }

    /**
     * Posts a room message from fromUid about targetUid (their names from their profiles) to the
     * room's IM group, with its text, payload (dataContent) and the room's seats, where given.
     */
    private static void post(BackendStandIn backend, String roomId, String fromUid, String targetUid, int vcType,
                             String content, JsonObject data, JsonArray mics) {
        JsonObject message = new JsonObject();
        message.addProperty("vcType", vcType);
        message.addProperty("fromUid", fromUid);
        message.addProperty("fromNick", RoomPartsEndpoints.nick(backend, fromUid));
        message.addProperty("targetUid", targetUid);
        message.addProperty("targetNick", RoomPartsEndpoints.nick(backend, targetUid));
        if (content != null) {
            message.addProperty("content", content);
        }
        if (data != null) {
            message.addProperty("dataContent", data.toString());
        }
        if (mics != null) {
            JsonObject custom = new JsonObject();
            custom.add("mics", mics);
            message.add("custom", custom);
        }
        IMStore.postGroupCustom(roomId, fromUid, message.toString().getBytes(StandardCharsets.UTF_8));
    }
}

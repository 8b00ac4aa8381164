package com.telroren.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMStore;

import java.nio.charset.StandardCharsets;

/**
 * Room function endpoints (the "more" panel: the room's settings, boss seat, PK invitations, love
 * values and their clearing, the hat game), in the backend stand-in (a plain stand-in for the app's server, see BackendStandIn).
 * A room's settings are kept under functionsKey; a change that the room sees is posted to the
 * room's IM group as a room message in the name of the user who made it, as the server does.
 */
public final class RoomExtrasEndpoints {

    private RoomExtrasEndpoints() {
    }

    /** The envelope code of a hat operation that does not fit the room's hat game. */
    public static final int NO_HAT_GAME = 4002;

    /** Store key of a room's function settings: {bossSeat, pkEnable, loveStatus, hatRecordId, hatTime}. */
    public static String functionsKey(String roomId) {
        return "room/" + roomId + "/functions";
    }

    static void register(BackendStandIn backend) {
        // The settings as the panel reads them (VoiRoomInfoBean).
        backend.handle("voi2/voiRoom/voiRoomInfo", call -> {
            JsonObject functions = functions(backend, call.bodyObject().get("roomId").getAsString());
            JsonObject answer = new JsonObject();
            answer.addProperty("bossSeatStatus", flag(functions, "bossSeat"));
            answer.addProperty("pkEnable", flag(functions, "pkEnable"));
            answer.addProperty("loveStatus", flag(functions, "loveStatus") ? 1 : 0);
            answer.addProperty("hatRecordId", functions.has("hatRecordId") ? functions.get("hatRecordId").getAsString() : "");
            answer.addProperty("hatTime", functions.has("hatTime") ? functions.get("hatTime").getAsInt() : 0);
            return answer;
        });
        backend.handle("voi2/voiRoom/changeBossSeat", call -> {
            JsonObject body = call.bodyObject();
            boolean open = body.get("bossSeatStatus").getAsBoolean();
            String roomId = body.get("roomId").getAsString();
            set(backend, roomId, "bossSeat", open);
            JsonObject data = new JsonObject();
            data.addProperty("bossSeat", open);
            post(backend, roomId, call.header("userId"), 100, data);
            return "";
        });
        backend.handle("voi2/voiRoom/changePkEnable", call -> {
            JsonObject body = call.bodyObject();
            set(backend, body.get("roomId").getAsString(), "pkEnable", body.get("pkEnable").getAsBoolean());
            return "";
        });
        backend.handle("voi2/voiRoom/love/switch", call -> {
            JsonObject body = call.bodyObject();
            String roomId = body.get("roomId").getAsString();
            int type = body.get("type").getAsInt();
            set(backend, roomId, "loveStatus", type == 1);
            JsonObject data = new JsonObject();
            data.addProperty("loveStatus", type);
            data.addProperty("content", type == 1 ? "开启了爱心值" : "关闭了爱心值");
            post(backend, roomId, call.header("userId"), 19, data);
            return "";
        });
        // ON starts a hat game with a new record; OFF ends the running one and SETTLE settles it,
        // each naming its record. The answer names the record operated on.
        backend.handle("voi2/voiRoom/hatOperate", call -> {
            JsonObject body = call.bodyObject();
            String roomId = body.get("roomId").getAsString();
            JsonObject functions = functions(backend, roomId);
            String running = functions.has("hatRecordId") ? functions.get("hatRecordId").getAsString() : "";
            String type = body.get("hatType").getAsString();
            String record = body.has("hatRecordId") ? body.get("hatRecordId").getAsString() : "";
            if ("ON".equals(type)) {
                if (!running.isEmpty()) {
                    throw new BackendStandIn.Refusal(NO_HAT_GAME, "帽子游戏进行中");
                }
                record = roomId + "-hat-" + backend.received("voi2/voiRoom/hatOperate").size();
                functions.addProperty("hatRecordId", record);
            } else if (running.isEmpty() || !running.equals(record)) {
                throw new BackendStandIn.Refusal(NO_HAT_GAME, "没有进行中的帽子游戏");
            } else if ("OFF".equals(type)) {
                functions.addProperty("hatRecordId", "");
            }
            backend.put(functionsKey(roomId), functions);
            JsonObject answer = new JsonObject();
            answer.addProperty("hatRecordId", record);
            return answer;
        });
        // Clears the love values of all seats: the room sees "type" 2 (by the user, of everyone).
        backend.handle("voi2/voiRoom/loveCleanAll", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("type", "2");
            post(backend, call.bodyObject().get("roomId").getAsString(), call.header("userId"), 80, data);
            return "";
        });
    }

    private static JsonObject functions(BackendStandIn backend, String roomId) {
        return backend.get(functionsKey(roomId), new JsonObject()).getAsJsonObject();
    }

    private static boolean flag(JsonObject functions, String name) {
        return functions.has(name) && functions.get(name).getAsBoolean();
    }

    private static void set(BackendStandIn backend, String roomId, String name, boolean value) {
        JsonObject functions = functions(backend, roomId);
        functions.addProperty(name, value);
        backend.put(functionsKey(roomId), functions);
    }

    /**
     * Posts a room message (vcType, the user who made the change as sender and target, payload as
     * dataContent) to the room's IM group; the user's name is that of their profile, else their id.
     */
    private static void post(BackendStandIn backend, String roomId, String userId, int vcType, JsonObject data) {
        JsonElement profile = backend.get(SeatEndpoints.profileKey(userId));
        String name = profile != null && profile.getAsJsonObject().has("userName")
                ? profile.getAsJsonObject().get("userName").getAsString() : userId;
        JsonObject message = new JsonObject();
        message.addProperty("vcType", vcType);
        message.addProperty("fromUid", userId);
        message.addProperty("fromNick", name);
        message.addProperty("targetUid", userId);
        message.addProperty("targetNick", name);
        message.addProperty("dataContent", data.toString());
        IMStore.postGroupCustom(roomId, userId, message.toString().getBytes(StandardCharsets.UTF_8));
    }
}

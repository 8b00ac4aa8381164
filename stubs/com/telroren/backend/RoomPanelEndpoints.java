package com.telroren.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Endpoints of the room's "more" panel (the room's function settings: boss seat, PK invitations,
 * love values, the hat game), in the backend stand-in (a plain stand-in for the app's server, see
 * BackendStandIn). A room's settings are the object under functionsKey, in VoiRoomInfoBean's
 * shape; the request's user is its "userId" header.
 */
public final class RoomPanelEndpoints {

    /** The envelope code of a hat operation that does not fit the room's hat game. */
    public static final int NO_HAT_GAME = 4002;

    private RoomPanelEndpoints() {
    }

    /** Store key of a room's function settings ({bossSeatStatus, pkEnable, loveStatus, hatRecordId, hatTime}). */
    public static String functionsKey(String roomId) {
        return "room/" + roomId + "/functions";
    }

    static void register(BackendStandIn backend) {
        backend.handle("voi2/voiRoom/voiRoomInfo", call -> functions(backend, roomOf(call)));
        // The boss seat opened or closed; the room hears it as vcType 100.
        backend.handle("voi2/voiRoom/changeBossSeat", call -> {
            boolean open = call.bodyObject().get("bossSeatStatus").getAsBoolean();
            set(backend, roomOf(call), "bossSeatStatus", open);
            post(call, "{\"vcType\":100,\"dataContent\":\"{\\\"bossSeat\\\":" + open + "}\"}");
            return "";
        });
        backend.handle("voi2/voiRoom/changePkEnable", call -> {
            set(backend, roomOf(call), "pkEnable", call.bodyObject().get("pkEnable").getAsBoolean());
            return "";
        });
        // "type" 1 switches the seats' love values on, 0 off; the room hears it as vcType 19.
        backend.handle("voi2/voiRoom/love/switch", call -> {
            int status = call.bodyObject().get("type").getAsInt() == 1 ? 1 : 0;
            set(backend, roomOf(call), "loveStatus", status);
            // The room's line names the user who switched it.
            String userId = call.header("userId");
            JsonElement profile = backend.get(SeatEndpoints.profileKey(userId));
            JsonObject content = new JsonObject();
            content.addProperty("loveStatus", status);
            content.addProperty("content", status == 1 ? "开启了甜蜜值" : "关闭了甜蜜值");
            JsonObject message = new JsonObject();
            message.addProperty("vcType", 19);
            message.addProperty("targetUid", userId);
            message.addProperty("targetNick", profile != null && profile.getAsJsonObject().has("userName")
                    ? profile.getAsJsonObject().get("userName").getAsString() : userId);
            message.addProperty("dataContent", content.toString());
            post(call, message.toString());
            return "";
        });
        // ON starts a hat game with a new record; OFF ends the running one and SETTLE settles it,
        // each naming its record. The answer names the record operated on.
        backend.handle("voi2/voiRoom/hatOperate", call -> {
            JsonObject body = call.bodyObject();
            String roomId = roomOf(call);
            JsonObject functions = functions(backend, roomId);
            String running = functions.has("hatRecordId") ? functions.get("hatRecordId").getAsString() : "";
            String type = body.get("hatType").getAsString();
            String record;
            if ("ON".equals(type)) {
                if (!running.isEmpty()) {
                    throw new BackendStandIn.Refusal(NO_HAT_GAME, "帽子游戏进行中");
                }
                record = roomId + "-hat-" + backend.received("voi2/voiRoom/hatOperate").size();
                set(backend, roomId, "hatRecordId", record);
            } else {
                record = body.has("hatRecordId") ? body.get("hatRecordId").getAsString() : "";
                if (running.isEmpty() || !running.equals(record)) {
                    throw new BackendStandIn.Refusal(NO_HAT_GAME, "没有进行中的帽子游戏");
                }
                if ("OFF".equals(type)) {
                    set(backend, roomId, "hatRecordId", "");
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("hatRecordId", record);
            return answer;
        });
    }

    private static String roomOf(BackendStandIn.Call call) {
        return call.bodyObject().get("roomId").getAsString();
    }

    private static JsonObject functions(BackendStandIn backend, String roomId) {
        return backend.get(functionsKey(roomId), new JsonObject()).getAsJsonObject();
    }

    private static void set(BackendStandIn backend, String roomId, String name, Object value) {
        JsonObject functions = functions(backend, roomId);
        functions.add(name, new Gson().toJsonTree(value));
        backend.put(functionsKey(roomId), functions);
    }

    /** Posts a room message to the room's IM group in the caller's name. */
    private static void post(BackendStandIn.Call call, String json) {
        com.tencent.imsdk.v2.IMStore.postGroupCustom(roomOf(call), call.header("userId"), json.getBytes(StandardCharsets.UTF_8));
    }
}

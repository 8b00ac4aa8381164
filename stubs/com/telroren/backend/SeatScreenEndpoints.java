package com.telroren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Voice room seat-screen endpoints (the couple template of mic type 17, the text of a blocked
 * user), in the backend stand-in (a plain stand-in for the app's server, see BackendStandIn). A
 * room's couple template is kept under marryKey as {marryInfo: {open, status, micUserMarryInfos,
 * ...}}; the game steps through status 1 (waiting), 2 (choosing) and 3 (revealing) and back to 1.
 * The request's user is its "userId" header.
 */
public final class SeatScreenEndpoints {

    private SeatScreenEndpoints() {
    }

    /** Store key of a room's couple template. */
    public static String marryKey(String roomId) {
        return "room/" + roomId + "/marry";
    }

    /** Store key of the texts blocked users sent in a room (a list of {userId, context}). */
    public static String blockedTextsKey(String roomId) {
        return "room/" + roomId + "/blockedTexts";
    }

    static void register(BackendStandIn backend) {
        backend.handle("room/room-template/marry/info", call -> template(backend, call.query("roomId")));
        backend.handle("room/room-template/marry/open", call -> {
            String roomId = call.bodyObject().get("roomId").getAsString();
            JsonObject template = template(backend, roomId);
            template.getAsJsonObject("marryInfo").addProperty("open", true);
            template.getAsJsonObject("marryInfo").addProperty("status", 1);
            backend.put(marryKey(roomId), template);
            return "";
        });
        // The next step of the game; from the reveal (3) back to waiting (1), choices cleared.
        backend.handle("room/room-template/marry/change-status", call -> {
            String roomId = call.bodyObject().get("roomId").getAsString();
            JsonObject template = template(backend, roomId);
            JsonObject info = template.getAsJsonObject("marryInfo");
            int status = info.has("status") ? info.get("status").getAsInt() : 1;
            info.addProperty("status", status >= 3 ? 1 : status + 1);
            if (status >= 3) {
                info.add("micUserMarryInfos", new JsonArray());
            }
            backend.put(marryKey(roomId), template);
            return "";
        });
        // The asker chooses the seated user "uid", or withdraws the choice ("cancel").
        backend.handle("room/room-template/marry/select", call -> {
            JsonObject body = call.bodyObject();
            String roomId = body.get("roomId").getAsString();
            JsonObject template = template(backend, roomId);
            JsonObject info = template.getAsJsonObject("marryInfo");
            if (!info.has("micUserMarryInfos")) {
                info.add("micUserMarryInfos", new JsonArray());
            }
            JsonArray choices = info.getAsJsonArray("micUserMarryInfos");
            String asker = call.header("userId");
            for (JsonElement choice : choices) {
                if (asker.equals(choice.getAsJsonObject().get("uid").getAsString())) {
                    choices.remove(choice);
                    break;
                }
            }
            if (!body.get("cancel").getAsBoolean()) {
                JsonObject choice = new JsonObject();
                choice.addProperty("uid", asker);
                choice.addProperty("targetUid", body.get("uid").getAsString());
                choice.addProperty("selected", true);
                choices.add(choice);
            }
            backend.put(marryKey(roomId), template);
            return "";
        });
        backend.handle("room/room-template/marry/update-settings", call -> {
            JsonObject body = call.bodyObject();
            String roomId = body.get("roomId").getAsString();
            JsonObject template = template(backend, roomId);
            template.getAsJsonObject("marryInfo").add("openMvp", body.get("openMvp"));
            backend.put(marryKey(roomId), template);
            return "";
        });
        backend.handle("voi2/voiRoom/sendVoiMsgV1", call -> {
            JsonObject body = call.bodyObject();
            String roomId = body.get("roomId").getAsString();
            JsonArray texts = backend.get(blockedTextsKey(roomId), new JsonArray()).getAsJsonArray();
            JsonObject text = new JsonObject();
            text.addProperty("userId", call.header("userId"));
            text.add("context", body.get("context"));
            texts.add(text);
            backend.put(blockedTextsKey(roomId), texts);
            return "";
        });
    }

    private static JsonObject template(BackendStandIn backend, String roomId) {
        JsonElement stored = backend.get(marryKey(roomId));
        if (stored != null) {
            return stored.getAsJsonObject();
        }
        JsonObject info = new JsonObject();
        info.addProperty("open", false);
        info.addProperty("status", 1);
        JsonObject template = new JsonObject();
        template.add("marryInfo", info);
        return template;
    }
}

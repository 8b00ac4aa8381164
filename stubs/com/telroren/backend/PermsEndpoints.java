package com.telroren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The admin actions on a user (api2/user/blockUser), in the backend stand-in (a plain stand-in for
 * the app's server, see BackendStandIn). Each action sent is kept in the target user's list, and
 * acts on the profile held for that user (SeatEndpoints.profileKey): a reset drops the field it
 * names, lifting the ban clears the ban mark.
 */
public final class PermsEndpoints {

    private PermsEndpoints() {
    }

    /** Store key of the admin actions sent on a user: [{type, userId, minutes}], oldest first. */
    public static String actionsKey(String userId) {
        return "admin/actions/" + userId;
    }

    static void register(BackendStandIn backend) {
        backend.handle("api2/user/blockUser", call -> {
            JsonObject sent = call.bodyObject();
            String userId = sent.get("userId").getAsString();
            JsonArray actions = backend.get(actionsKey(userId), new JsonArray()).getAsJsonArray();
            actions.add(sent);
            backend.put(actionsKey(userId), actions);
            JsonElement held = backend.get(SeatEndpoints.profileKey(userId));
            if (held != null) {
                JsonObject profile = held.getAsJsonObject();
                switch (sent.get("type").getAsString()) {
                    case "RESET_AVATAR":
                        profile.remove("avatarUrl");
                        break;
                    case "RESET_NAME":
                        profile.remove("userName");
                        break;
                    case "RESET_SELF_SIGNATURE":
                        profile.remove("desc");
                        break;
                    case "UN_BAN_USER":
                        profile.addProperty("sysBlacklistMark", 0);
                        break;
                    default:
                        break;
                }
                backend.put(SeatEndpoints.profileKey(userId), profile);
            }
            return new JsonObject();
        });
    }
}

package com.telroren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Edit-profile and interest-label endpoints in the backend stand-in (a plain stand-in for the app's
 * server, see BackendStandIn). They change the user signed in with the session token in the
 * request's "token" header, kept under UserEndpoints.userKey.
 */
public final class MineEditEndpoints {

    /** Store key of the interest labels on offer: a list of {interestId, interestName, randomTag}. */
    public static final String INTERESTS = "mine/interests";

    private MineEditEndpoints() {
    }

    /** Store key of the interest label ids the user signed in with token has saved (a list). */
    public static String savedInterestsKey(String token) {
        return "mine/interests/" + token;
    }

    static void register(BackendStandIn backend) {
        // Keeps the profile fields sent; a field left out of the request keeps its value. The
        // avatar is the new avatarUrl when one is sent, else the avatar shown on the page.
        backend.handle("api2/user/updateUserInfo", call -> {
            JsonObject info = signedIn(backend, call);
            JsonObject sent = call.bodyObject();
            JsonObject user = info.has("user") ? info.getAsJsonObject("user") : new JsonObject();
            for (String field : new String[]{"userName", "gender", "birthday", "desc", "province", "city"}) {
                if (sent.has(field)) {
                    user.add(field, sent.get(field));
                }
            }
            JsonElement avatar = sent.has("avatarUrl") ? sent.get("avatarUrl") : sent.get("avatar");
            if (avatar != null) {
                user.add("avatarUrl", avatar);
            }
            info.add("user", user);
            backend.put(UserEndpoints.userKey(call.header("token")), info);
            return call.header("userId");
        });
        backend.handle("api2/user/interest/list", call -> backend.get(INTERESTS, new JsonArray()));
        // Keeps the label ids sent ({interestIds}) as the user's labels; answers them.
        backend.handle("api2/user/interest/save", call -> {
            signedIn(backend, call);
            JsonElement ids = call.bodyObject().get("interestIds");
            if (ids == null || !ids.isJsonArray()) {
                throw new BackendStandIn.Refusal(400, "no interestIds");
            }
            backend.put(savedInterestsKey(call.header("token")), ids);
            return ids;
        });
    }

    private static JsonObject signedIn(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        String token = call.header("token");
        JsonElement info = token.isEmpty() ? null : backend.get(UserEndpoints.userKey(token));
        if (info == null) {
            throw new BackendStandIn.Refusal(UserEndpoints.NOT_SIGNED_IN, "not signed in");
        }
        return info.getAsJsonObject();
    }
}

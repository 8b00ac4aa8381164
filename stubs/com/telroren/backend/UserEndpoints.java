package com.telroren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * User endpoints (userinfo/remote/UserApi and the agreement reading), in the backend stand-in (a
 * plain stand-in for the app's server, see BackendStandIn). A request belongs to the user held
 * for the session token in its "token" header.
 */
public final class UserEndpoints {

    /** The envelope code of a request whose token names no signed-in user. */
    public static final int NOT_SIGNED_IN = 401;

    /** Store key of the ids of the users who read the agreement (a list). */
    public static final String AGREEMENT_READERS = "user/agreementReaders";

    private UserEndpoints() {
    }

    /** Store key of the user signed in with token, in UserInfoResponse.DataBean's shape: {"user":{...},...}. */
    public static String userKey(String token) {
        return "user/" + token;
    }

    static void register(BackendStandIn backend) {
        backend.handle("api2/user/obtain", call -> signedIn(backend, call));
        backend.handle("api2/user/checkCompliance", call -> {
            JsonObject user = profile(signedIn(backend, call));
            JsonObject answer = new JsonObject();
            answer.add("isAdult", user.get("isAdult"));
            answer.add("isRealName", user.get("hasRealName"));
            return answer;
        });
        // Completing the profile: keeps the name, gender ("FEMALE" is 0, else 1) and avatar sent.
        backend.handle("api2/user/info", call -> {
            JsonObject info = signedIn(backend, call);
            JsonObject sent = call.bodyObject();
            int sex = "FEMALE".equals(text(sent, "gender")) ? 0 : 1;
            JsonObject user = profile(info);
            user.addProperty("userName", text(sent, "userName"));
            user.addProperty("gender", String.valueOf(sex));
            if (!text(sent, "avatarUrl").isEmpty()) {
                user.addProperty("avatarUrl", text(sent, "avatarUrl"));
            }
            info.add("user", user);
            backend.put(userKey(call.header("token")), info);
            JsonObject answer = new JsonObject();
            answer.addProperty("userName", text(sent, "userName"));
            answer.addProperty("sex", sex);
            return answer;
        });
        // Records that the user of the request read the agreement; answers the id recorded.
        backend.handle("api2/user/readAgreement", call -> {
            JsonArray readers = backend.get(AGREEMENT_READERS, new JsonArray()).getAsJsonArray();
            readers.add(call.header("userId"));
            backend.put(AGREEMENT_READERS, readers);
            return call.header("userId");
        });
    }

    private static JsonObject signedIn(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        String token = call.header("token");
        JsonElement info = token.isEmpty() ? null : backend.get(userKey(token));
        if (info == null) {
            throw new BackendStandIn.Refusal(NOT_SIGNED_IN, "not signed in");
        }
        return info.getAsJsonObject();
    }

    private static JsonObject profile(JsonObject info) {
        return info.has("user") ? info.getAsJsonObject("user") : new JsonObject();
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }
}

package com.telroren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Endpoints the web pages' native parts call (the ID-card real-name check of oldlib ApiService), in
 * the backend stand-in (a plain stand-in for the app's server, see BackendStandIn). A request
 * belongs to the user signed in with the session token in its "token" header.
 */
public final class WebEndpoints {

    private WebEndpoints() {
    }

    /**
     * Store key of the identity the real-name registry holds for the user signed in with token:
     * {idCardName, cardType}. The number comes RSA-encrypted with the app's public key, which the
     * stand-in cannot read, so the check is on the name and the card type, with a number sent.
     */
    public static String identityKey(String token) {
        return "realname/identity/" + token;
    }

    /** Store key of the real-name requests sent by the user signed in with token (the bodies). */
    public static String requestsKey(String token) {
        return "realname/requests/" + token;
    }

    static void register(BackendStandIn backend) {
        // Answers whether the name and card type sent are the held identity's; a match marks the
        // user as real-named (hasRealName in the profile checkCompliance answers from).
        backend.handle("api2/buge/user/verifyRealName", call -> {
            String token = call.header("token");
            JsonElement info = token.isEmpty() ? null : backend.get(UserEndpoints.userKey(token));
            if (info == null) {
                throw new BackendStandIn.Refusal(UserEndpoints.NOT_SIGNED_IN, "not signed in");
            }
            JsonObject sent = call.bodyObject();
            JsonArray requests = backend.get(requestsKey(token), new JsonArray()).getAsJsonArray();
            requests.add(sent);
            backend.put(requestsKey(token), requests);
            JsonElement held = backend.get(identityKey(token));
            boolean match = held != null
                    && text(held.getAsJsonObject(), "idCardName").equals(text(sent, "idCardName"))
                    && text(held.getAsJsonObject(), "cardType").equals(text(sent, "cardType"))
                    && !text(sent, "idCardNumber").isEmpty();
            if (match) {
                JsonObject user = info.getAsJsonObject().has("user") ? info.getAsJsonObject().getAsJsonObject("user") : new JsonObject();
                user.addProperty("hasRealName", true);
                info.getAsJsonObject().add("user", user);
                backend.put(UserEndpoints.userKey(token), info);
            }
            return match;
        });
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }
}

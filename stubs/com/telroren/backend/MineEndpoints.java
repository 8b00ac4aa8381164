package com.telroren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Profile-page endpoints (profile, collected rooms, skill details) in the backend stand-in (a plain
 * stand-in for the app's server, see BackendStandIn); follow is SeatEndpoints'. They belong to the
 * user signed in with the session token in the request's "token" header.
 */
public final class MineEndpoints {

    private MineEndpoints() {
    }

    /** Store key of the rooms the user signed in with token has collected, a list of room objects. */
    public static String collectedRoomsKey(String token) {
        return "mine/collected/" + token;
    }

    /** Store key of a user's skill, an object as api2/companionAudit/get/skillInfo answers it. */
    public static String skillKey(String userId, String skillId) {
        return "mine/skill/" + userId + "/" + skillId;
    }

    static void register(BackendStandIn backend) {
        // The skill kept for {skillId, userId}, with whether the asking user follows its owner.
        backend.handle("api2/companionAudit/get/skillInfo", call -> {
            signedIn(backend, call);
            String userId = call.bodyObject().get("userId").getAsString();
            JsonElement skill = backend.get(skillKey(userId, call.bodyObject().get("skillId").getAsString()));
            if (skill == null) {
                throw new BackendStandIn.Refusal(404, "no such skill");
            }
            JsonObject answer = skill.getAsJsonObject().deepCopy();
            answer.addProperty("whetherAttention", backend.get(SeatEndpoints.followsKey(call.header("userId")), new JsonArray())
                    .getAsJsonArray().contains(new JsonPrimitive(userId)));
            return answer;
        });
        // The profile kept for {userId} (SeatEndpoints.profileKey), with the caller's follow
        // relation to the user: status 1 followed, 2 not followed.
        backend.handle("voi2/voiRoom/getPersonalInfo", call -> {
            signedIn(backend, call);
            String userId = call.bodyObject().get("userId").getAsString();
            JsonElement profile = backend.get(SeatEndpoints.profileKey(userId));
            if (profile == null) {
                throw new BackendStandIn.Refusal(404, "no such user");
            }
            JsonObject answer = profile.getAsJsonObject().deepCopy();
            boolean followed = backend.get(SeatEndpoints.followsKey(call.header("userId")), new JsonArray())
                    .getAsJsonArray().contains(new JsonPrimitive(userId));
            answer.addProperty("status", followed ? 1 : 2);
            return answer;
        });
        // A page (pageNumber from 1, pageSize) of the collected rooms; past the end an empty list.
        backend.handle("voi2/voiRoom/roomCollectList", call -> {
            String token = signedIn(backend, call);
            JsonArray rooms = backend.get(collectedRoomsKey(token), new JsonArray()).getAsJsonArray();
            int page = call.bodyObject().has("pageNumber") ? call.bodyObject().get("pageNumber").getAsInt() : 1;
            int size = call.bodyObject().has("pageSize") ? call.bodyObject().get("pageSize").getAsInt() : 20;
            JsonArray answer = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(rooms.size(), page * size); i++) {
                answer.add(rooms.get(i));
            }
            return answer;
        });
    }

    private static String signedIn(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        String token = call.header("token");
        if (token.isEmpty() || backend.get(UserEndpoints.userKey(token)) == null) {
            throw new BackendStandIn.Refusal(UserEndpoints.NOT_SIGNED_IN, "not signed in");
        }
        return token;
    }
}

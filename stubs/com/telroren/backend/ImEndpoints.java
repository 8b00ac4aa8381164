package com.telroren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Endpoints of the one-to-one chat screens (conversation list, chat settings) in the backend
 * stand-in (a plain stand-in for the app's server, see BackendStandIn). The pins belong to the user
 * named in the request's "userId" header.
 */
public final class ImEndpoints {

    private ImEndpoints() {
    }

    /** Store key of the ids of the chat peers a user pinned, a list of strings. */
    public static String pinsKey(String userId) {
        return "chatTop/" + userId;
    }

    /** Store key of the ids of the users a user put on the black list, a list of strings. */
    public static String blacklistKey(String userId) {
        return "blacklist/" + userId;
    }

    /** Store key of the reports a user made, the bodies as sent: {"reportedUserId":..,"reportReason":..}. */
    public static String reportsKey(String userId) {
        return "reports/" + userId;
    }

    /** Store key of a user's public profile: {"icon":..,"username":..}. */
    public static String profileKey(String userId) {
        return "profile/" + userId;
    }

    /** Store key of a user's friends, a list of {"userId":..,"nickName":..}. */
    public static String friendsKey(String userId) {
        return "friends/" + userId;
    }

    /** Store key of the ids of the users shown above a user's conversations, a list of strings. */
    public static String conversationUsersKey(String userId) {
        return "conversationUsers/" + userId;
    }

    /** Store key of a user's presence: {"online":bool,"onMic":bool}. */
    public static String presenceKey(long userId) {
        return "presence/" + userId;
    }

    static void register(BackendStandIn backend) {
        // The pinned peers of the user of the request.
        backend.handle("api2/chatTop/list", call -> {
            JsonObject answer = new JsonObject();
            answer.add("list", backend.get(pinsKey(call.header("userId")), new JsonArray()));
            return answer;
        });
        // A pin change: {"targetUserId":..,"type":1 pin | 0 unpin}, from the chat settings and the
        // conversation list.
        BackendStandIn.Handler pin = call -> {
            JsonObject sent = call.bodyObject();
            boolean pinned = sent.get("type").getAsInt() == 1;
            keepInList(backend, pinsKey(call.header("userId")), sent.get("targetUserId").getAsString(), pinned);
            return "";
        };
        backend.handle("api2/chatTop/topOrCancel", pin);
        backend.handle("api2/blacklist/addBlackList", call -> {
            keepInList(backend, blacklistKey(call.header("userId")), call.bodyObject().get("userId").getAsString(), true);
            return new JsonObject();
        });
        backend.handle("api2/blacklist/moveOutBlackList", call -> {
            keepInList(backend, blacklistKey(call.header("userId")), call.bodyObject().get("userId").getAsString(), false);
            return "";
        });
        // The remark of user "tid", kept where findUserRemark answers from.
        backend.handle("api2/user/modifyUserRemark", call -> {
            JsonObject sent = call.bodyObject();
            String key = RemarkEndpoints.remarksKey(call.header("userId"));
            JsonArray remarks = new JsonArray();
            for (JsonElement held : backend.get(key, new JsonArray()).getAsJsonArray()) {
                if (!held.getAsJsonObject().get("userId").getAsString().equals(sent.get("tid").getAsString())) {
                    remarks.add(held);
                }
            }
            JsonObject remark = new JsonObject();
            remark.add("userId", sent.get("tid"));
            remark.add("remark", sent.get("remark"));
            remarks.add(remark);
            backend.put(key, remarks);
            return "";
        });
        backend.handle("voi2/chatroom/report/reportIssue", call -> {
            String key = reportsKey(call.header("userId"));
            JsonArray reports = backend.get(key, new JsonArray()).getAsJsonArray().deepCopy();
            reports.add(call.bodyObject());
            backend.put(key, reports);
            return "";
        });
        // The profile held for "userId"; an unknown user has no icon or name.
        backend.handle("api2/user/byUser", call ->
                backend.get(profileKey(call.bodyObject().get("userId").getAsString()), new JsonObject()));
        // The users held for the top of the conversation list of the user of the request, each with
        // the name and icon of the profile held.
        backend.handle("api2/user/conversationUser", call -> {
            JsonArray users = new JsonArray();
            for (JsonElement id : backend.get(conversationUsersKey(call.header("userId")), new JsonArray()).getAsJsonArray()) {
                JsonObject profile = backend.get(profileKey(id.getAsString()), new JsonObject()).getAsJsonObject();
                JsonObject user = new JsonObject();
                user.add("userId", id);
                user.add("userName", profile.get("username"));
                user.add("icon", profile.get("icon"));
                users.add(user);
            }
            JsonObject answer = new JsonObject();
            answer.add("topList", users);
            return answer;
        });
        // The page "pageNumber" (from 1, "pageSize" long) of the friends of the user of the request.
        backend.handle("api2/relation/friendsIndex", call -> {
            JsonArray friends = backend.get(friendsKey(call.header("userId")), new JsonArray()).getAsJsonArray();
            JsonObject sent = call.bodyObject();
            int size = sent.get("pageSize").getAsInt();
            int from = (sent.get("pageNumber").getAsInt() - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(friends.size(), from + size); i++) {
                page.add(friends.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("list", page);
            return answer;
        });
        // Online and on-mic state of each user asked about; a user with no presence held is offline.
        backend.handle("api2/user/batchQueryUserMicStatus", call -> {
            JsonArray answer = new JsonArray();
            for (JsonElement id : call.bodyObject().getAsJsonArray("userIds")) {
                JsonObject held = backend.get(presenceKey(id.getAsLong()), new JsonObject()).getAsJsonObject();
                JsonObject status = new JsonObject();
                status.add("userId", id);
                status.addProperty("online", held.has("online") && held.get("online").getAsBoolean());
                status.addProperty("onMic", held.has("onMic") && held.get("onMic").getAsBoolean());
                answer.add(status);
            }
            return answer;
        });
    }

    /** Adds value to (or removes it from) the list of strings held under key. */
    private static void keepInList(BackendStandIn backend, String key, String value, boolean present) {
        JsonArray list = backend.get(key, new JsonArray()).getAsJsonArray().deepCopy();
        list.remove(new JsonPrimitive(value));
        if (present) {
            list.add(value);
        }
        backend.put(key, list);
    }
}

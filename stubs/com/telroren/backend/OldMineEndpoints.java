package com.telroren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * A user's posts on the profile page (circles, post pages, likes) and the daily check-in and task
 * data, in the backend stand-in (a plain stand-in for the app's server, see BackendStandIn). The
 * asking user is the one named in the request's "userId" header. The check-in state is the
 * "checkIn" flag of the user's home init data (HomePageEndpoints.initKey), which the home page
 * and the check-in list both read.
 */
public final class OldMineEndpoints {

    private OldMineEndpoints() {
    }

    /** Store key of the circles of a user's posts, a list of {circleId, circleName, joinCount}. */
    public static String circlesKey(String userId) {
        return "oldmine/circles/" + userId;
    }

    /** Store key of a user's posts, newest first: {id, circleId, context, imgUrls, likeNum, ...}. */
    public static String postsKey(String userId) {
        return "oldmine/posts/" + userId;
    }

    /** Store key of the users who like a post, a list of user ids. */
    public static String likersKey(String postId) {
        return "oldmine/likers/" + postId;
    }

    /** Store key of a user's task data, an object as api2/user/task/queryUserTaskData answers it. */
    public static String tasksKey(String userId) {
        return "oldmine/tasks/" + userId;
    }

    static void register(BackendStandIn backend) {
        backend.handle("api2/circle/userCircle",
                call -> backend.get(circlesKey(call.bodyObject().get("targetUserId").getAsString()), new JsonArray()));
        // A page (pageNumber from 1, pageSize) of the user's posts in the circle (all of them
        // without circleId), each with its likes and whether the asking user is among them.
        backend.handle("api2/dynamic/userDynamicList", call -> {
            JsonObject body = call.bodyObject();
            JsonArray posts = backend.get(postsKey(body.get("userId").getAsString()), new JsonArray()).getAsJsonArray();
            String circleId = body.has("circleId") ? body.get("circleId").getAsString() : "";
            JsonArray inCircle = new JsonArray();
            for (JsonElement post : posts) {
                JsonElement postCircle = post.getAsJsonObject().get("circleId");
                if (circleId.isEmpty() || (postCircle != null && circleId.equals(postCircle.getAsString()))) {
                    inCircle.add(post);
                }
            }
            int page = body.get("pageNumber").getAsInt();
            int size = body.get("pageSize").getAsInt();
            JsonArray result = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(inCircle.size(), page * size); i++) {
                JsonObject post = inCircle.get(i).getAsJsonObject().deepCopy();
                JsonArray likers = backend.get(likersKey(post.get("id").getAsString()), new JsonArray()).getAsJsonArray();
                int base = post.has("likeNum") ? post.get("likeNum").getAsInt() : 0;
                post.addProperty("likeNum", base + likers.size());
                post.addProperty("isLike", likers.contains(new JsonPrimitive(call.header("userId"))) ? 1 : 0);
                result.add(post);
            }
            JsonObject answer = new JsonObject();
            answer.add("result", result);
            return answer;
        });
        backend.handle("api2/bbs/like", call -> likes(backend, call, true));
        backend.handle("api2/bbs/unlike", call -> likes(backend, call, false));
        // Checks the user in for the day; a second check-in is refused.
        backend.handle("api2/check/checkIn", call -> {
            String key = HomePageEndpoints.initKey(call.header("userId"));
            JsonObject init = backend.get(key, new JsonObject()).getAsJsonObject().deepCopy();
            if (init.has("checkIn") && init.get("checkIn").getAsBoolean()) {
                throw new BackendStandIn.Refusal(400, "already checked in");
            }
            init.addProperty("checkIn", true);
            backend.put(key, init);
            return new JsonObject();
        });
        backend.handle("api2/check/checkList",
                call -> backend.get(HomePageEndpoints.initKey(call.header("userId")), new JsonObject()));
        backend.handle("api2/user/task/queryUserTaskData",
                call -> backend.get(tasksKey(call.header("userId")), new JsonObject()));
    }

    /** Adds the asking user to the post's likers, or takes them out; answers true. */
    private static boolean likes(BackendStandIn backend, BackendStandIn.Call call, boolean like) {
        String key = likersKey(call.bodyObject().get("postId").getAsString());
        JsonArray likers = backend.get(key, new JsonArray()).getAsJsonArray().deepCopy();
        JsonPrimitive user = new JsonPrimitive(call.header("userId"));
        likers.remove(user);
        if (like) {
            likers.add(user);
        }
        backend.put(key, likers);
        return true;
    }
}

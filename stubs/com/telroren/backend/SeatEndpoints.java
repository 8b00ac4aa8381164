package com.telroren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Voice room seat and user-card endpoints (taking and leaving a seat, the mic queue, a manager
 * putting a user on a seat, answering an invitation onto a seat, seat states; a user's card, following them, reporting them, a
 * manager's room operations on them), in the backend stand-in (a plain stand-in for the app's server, see
 * BackendStandIn). Seats are the list under RoomEndpoints.micsKey ({index, userId, userName, iconUrl,
 * mcStatus}, status 3 = locked; a seated user's name and avatar come from their profile); the
 * queue is the list of user ids under queueKey. The request's user is its "userId" header.
 */
public final class SeatEndpoints {

    /** The envelope code of a seat that cannot be taken (taken, locked, or no such seat). */
    public static final int SEAT_NOT_FREE = 400;

    private SeatEndpoints() {
    }

    /** Store key of a room's mic queue (a list of user ids, first come first). */
    public static String queueKey(String roomId) {
        return "room/" + roomId + "/queue";
    }

    /** Store key of a user's profile (PersonnalInfoResponse's shape, without the room's parts). */
    public static String profileKey(String userId) {
        return "room/profile/" + userId;
    }

    /** Store key of the room operations on a user in a room (a list of {operateType, time}). */
    public static String operationsKey(String roomId, String userId) {
        return "room/" + roomId + "/operations/" + userId;
    }

    /** Store key of the ids of the users a user follows (a list). */
    public static String followsKey(String userId) {
        return "relation/follows/" + userId;
    }

    /** Store key of the reports made in a room (a list of {userId, targetUid, reason}). */
    public static String reportsKey(String roomId) {
        return "room/" + roomId + "/reports";
    }

    static void register(BackendStandIn backend) {
        // The card: the stored profile with the user's room role (RoomEndpoints.roleKey) when one
        // is set, whether the asker follows the user (status 1) and the room operations in force
        // on them.
        backend.handle("voi2/voiRoom/getVoicePersonInfo", call -> {
            String roomId = call.bodyObject().get("roomId").getAsString();
            String targetUid = call.bodyObject().get("targetUid").getAsString();
            JsonElement profile = backend.get(profileKey(targetUid));
            if (profile == null) {
                throw new BackendStandIn.Refusal(RoomEndpoints.NO_SUCH_ROOM, "用户不存在");
            }
            JsonObject card = profile.deepCopy().getAsJsonObject();
            JsonElement role = backend.get(RoomEndpoints.roleKey(targetUid));
            if (role != null) {
                card.add("role", role);
            }
            boolean followed = backend.get(followsKey(call.header("userId")), new JsonArray()).getAsJsonArray()
                    .contains(new JsonPrimitive(targetUid));
            card.addProperty("status", followed ? 1 : 0);
            card.add("voiRoomOperate", backend.get(operationsKey(roomId, targetUid), new JsonArray()));
            return card;
        });
        backend.handle("api2/relation/follow", call -> {
            follow(backend, call.header("userId"), call.bodyObject().get("userId").getAsString(), true);
            return new JsonObject();
        });
        backend.handle("api2/relation/unFollow", call -> {
            follow(backend, call.header("userId"), call.bodyObject().get("userId").getAsString(), false);
            return new JsonObject();
        });
        backend.handle("voi2/voiRoom/reportCommit", call -> {
            JsonObject body = call.bodyObject();
            JsonArray reports = backend.get(reportsKey(body.get("roomId").getAsString()), new JsonArray()).getAsJsonArray();
            JsonObject report = body.deepCopy();
            report.addProperty("userId", call.header("userId"));
            reports.add(report);
            backend.put(reportsKey(body.get("roomId").getAsString()), reports);
            return "";
        });
        // Puts an operation (1 mute, 2 room blacklist, 3 small horn, 4 large horn) on the user,
        // replacing one of the same type; a blacklisted user also loses their seat.
        backend.handle("voi2/voiRoom/addRoomOperation", call -> {
            JsonObject body = call.bodyObject();
            String roomId = body.get("roomId").getAsString();
            String targetUid = body.get("targetUid").getAsString();
            int type = body.get("operateType").getAsInt();
            JsonArray operations = withoutType(backend.get(operationsKey(roomId, targetUid), new JsonArray()).getAsJsonArray(), type);
            JsonObject operation = new JsonObject();
            operation.addProperty("operateType", type);
            if (body.has("time")) {
                operation.add("time", body.get("time"));
            }
            operations.add(operation);
            backend.put(operationsKey(roomId, targetUid), operations);
            if (type == 2) {
                JsonArray mics = backend.get(RoomEndpoints.micsKey(roomId), new JsonArray()).getAsJsonArray();
                for (JsonElement mic : mics) {
                    if (targetUid.equals(userOf(mic.getAsJsonObject()))) {
                        free(mic.getAsJsonObject());
                    }
                }
                backend.put(RoomEndpoints.micsKey(roomId), mics);
            }
            return "";
        });
        backend.handle("voi2/voiRoom/cancelRoomOperation", call -> {
            JsonObject body = call.bodyObject();
            String key = operationsKey(body.get("roomId").getAsString(), body.get("targetUid").getAsString());
            backend.put(key, withoutType(backend.get(key, new JsonArray()).getAsJsonArray(), body.get("operateType").getAsInt()));
            return "";
        });
        // type 1 sits the user on seat micId, type 2 takes them off it.
        backend.handle("voi2/voiRoom/upOrDownMic", call -> {
            JsonObject body = call.bodyObject();
            String roomId = body.get("roomId").getAsString();
            String userId = call.header("userId");
            JsonArray mics = backend.get(RoomEndpoints.micsKey(roomId), new JsonArray()).getAsJsonArray();
            JsonObject seat = seat(mics, body.get("micId").getAsInt());
            if (body.get("type").getAsInt() == 1) {
                sit(backend, mics, seat, userId);
            } else if (seat != null && userId.equals(userOf(seat))) {
                free(seat);
            }
            backend.put(RoomEndpoints.micsKey(roomId), mics);
            return "";
        });
        // type 1 joins the queue (once), type 2 leaves it.
        backend.handle("voi2/voiRoom/upAskList", call -> {
            JsonObject body = call.bodyObject();
            String roomId = body.get("roomId").getAsString();
            JsonArray queue = backend.get(queueKey(roomId), new JsonArray()).getAsJsonArray();
            JsonPrimitive userId = new JsonPrimitive(call.header("userId"));
            queue.remove(userId);
            if (body.get("type").getAsInt() != 2) {
                queue.add(userId);
            }
            backend.put(queueKey(roomId), queue);
            return "";
        });
        backend.handle("voi2/voiRoom/getMicListSize", call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("size", backend.get(queueKey(call.bodyObject().get("roomId").getAsString()),
                    new JsonArray()).getAsJsonArray().size());
            return answer;
        });
        // type 1 puts targetUid on seat micId (or the first free guest seat) and out of the queue;
        // type 2 takes them off their seat.
        backend.handle("voi2/voiRoom/embraceMic", call -> {
            JsonObject body = call.bodyObject();
            String roomId = body.get("roomId").getAsString();
            String targetUid = body.get("targetUid").getAsString();
            JsonArray mics = backend.get(RoomEndpoints.micsKey(roomId), new JsonArray()).getAsJsonArray();
            if (body.get("type").getAsInt() == 1) {
                JsonObject seat = body.has("micId") ? seat(mics, body.get("micId").getAsInt()) : firstFreeGuestSeat(mics);
                sit(backend, mics, seat, targetUid);
                JsonArray queue = backend.get(queueKey(roomId), new JsonArray()).getAsJsonArray();
                queue.remove(new JsonPrimitive(targetUid));
                backend.put(queueKey(roomId), queue);
            } else {
                for (JsonElement mic : mics) {
                    if (targetUid.equals(userOf(mic.getAsJsonObject()))) {
                        free(mic.getAsJsonObject());
                    }
                }
            }
            backend.put(RoomEndpoints.micsKey(roomId), mics);
            return "";
        });
        // The answer to an invitation onto a seat: handle true sits the user on the first free
        // guest seat; a refusal changes nothing (it is kept among the received calls).
        backend.handle("voi2/voiRoom/handleInvite", call -> {
            JsonObject body = call.bodyObject();
            if (body.get("handle").getAsBoolean()) {
                String roomId = body.get("roomId").getAsString();
                JsonArray mics = backend.get(RoomEndpoints.micsKey(roomId), new JsonArray()).getAsJsonArray();
                sit(backend, mics, firstFreeGuestSeat(mics), call.header("userId"));
                backend.put(RoomEndpoints.micsKey(roomId), mics);
            }
            return "";
        });
        // micType 1 opens seat micId, 2 bans its mic, 3 locks it.
        backend.handle("voi2/IMChat/changeMicType", call -> {
            JsonObject body = call.bodyObject();
            String roomId = body.get("roomId").getAsString();
            JsonArray mics = backend.get(RoomEndpoints.micsKey(roomId), new JsonArray()).getAsJsonArray();
            JsonObject seat = seat(mics, body.get("micId").getAsInt());
            if (seat == null) {
                throw new BackendStandIn.Refusal(SEAT_NOT_FREE, "麦位不存在");
            }
            seat.addProperty("mcStatus", body.get("micType").getAsInt());
            backend.put(RoomEndpoints.micsKey(roomId), mics);
            return "";
        });
    }

    private static void follow(BackendStandIn backend, String userId, String targetUid, boolean follow) {
        JsonArray follows = backend.get(followsKey(userId), new JsonArray()).getAsJsonArray();
        follows.remove(new JsonPrimitive(targetUid));
        if (follow) {
            follows.add(targetUid);
        }
        backend.put(followsKey(userId), follows);
    }

    private static JsonArray withoutType(JsonArray operations, int type) {
        JsonArray kept = new JsonArray();
        for (JsonElement operation : operations) {
            if (operation.getAsJsonObject().get("operateType").getAsInt() != type) {
                kept.add(operation);
            }
        }
        return kept;
    }

    /**
     * Sits userId on seat with the name and avatar of their profile (a user sits on one seat: they
     * leave the one they held).
     */
    static void sit(BackendStandIn backend, JsonArray mics, JsonObject seat, String userId) throws BackendStandIn.Refusal {
        if (seat == null || !userOf(seat).isEmpty() || (seat.has("mcStatus") && seat.get("mcStatus").getAsInt() == 3)) {
            throw new BackendStandIn.Refusal(SEAT_NOT_FREE, "麦位不可用");
        }
        for (JsonElement mic : mics) {
            if (userId.equals(userOf(mic.getAsJsonObject()))) {
                free(mic.getAsJsonObject());
            }
        }
        seat.addProperty("userId", userId);
        JsonElement profile = backend.get(profileKey(userId));
        if (profile != null && profile.getAsJsonObject().has("userName")) {
            seat.add("userName", profile.getAsJsonObject().get("userName"));
        }
        if (profile != null && profile.getAsJsonObject().has("avatarUrl")) {
            seat.add("iconUrl", profile.getAsJsonObject().get("avatarUrl"));
        }
    }

    /** Empties seat: its user's id, name and avatar go; the seat and its state stay. */
    static void free(JsonObject seat) {
        seat.remove("userId");
        seat.remove("userName");
        seat.remove("iconUrl");
    }

    static JsonObject seat(JsonArray mics, int index) {
        for (JsonElement mic : mics) {
            if (mic.getAsJsonObject().get("index").getAsInt() == index) {
                return mic.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject firstFreeGuestSeat(JsonArray mics) {
        for (JsonElement mic : mics) {
            JsonObject seat = mic.getAsJsonObject();
            if (seat.get("index").getAsInt() > 0 && userOf(seat).isEmpty()
                    && !(seat.has("mcStatus") && seat.get("mcStatus").getAsInt() == 3)) {
                return seat;
            }
        }
        return null;
    }

    static String userOf(JsonObject seat) {
        return seat.has("userId") && !seat.get("userId").isJsonNull() ? seat.get("userId").getAsString() : "";
    }
}

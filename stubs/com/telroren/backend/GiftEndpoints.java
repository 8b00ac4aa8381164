package com.telroren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Gift and room-effect endpoints in the backend stand-in (see BackendStandIn): the animation
 * lists fetched ahead (gift plays, mount dresses, live resource groups), the newbie gift pack, the
 * room's gift panel list and gift sends, paid from the sender's wallet (PayEndpoints); a send in a
 * room is posted to the room's IM group as its gift record, as the server does.
 */
public final class GiftEndpoints {

    private GiftEndpoints() {
    }

    /** Store key of the gift animations (a list of GiftPlayResBean). */
    public static final String GIFT_PLAYS = "gift/plays";

    /** Store key of the dress resources of a type (a list of DressResBean). */
    public static String dressKey(String type) {
        return "dress/" + type;
    }

    /** Store key of a resource group (a list of string maps). */
    public static String resGroupKey(String type) {
        return "res/" + type;
    }

    /** Store key of the newbie gift pack on offer to a user (a list of FetchGiftPackBean). */
    public static String giftPackKey(String userId) {
        return "giftPack/" + userId;
    }

    /** Store key of the gifts of a gift panel tab (a list of {"giftId","giftName","gugudou"}). */
    public static String giftsKey(String giftType) {
        return "gifts/" + giftType;
    }

    /** Store key of the gift record of a combo so far (SendGiftMessage's shape). */
    public static String comboKey(String comboId) {
        return "combo/" + comboId;
    }

    /** Code of a send refused because the wallet holds less than its cost. */
    public static final int BALANCE_SHORT = 1001;

    static void register(BackendStandIn backend) {
        backend.handle("voi2/voiGift/v1/gifts", call -> {
            JsonObject answer = new JsonObject();
            answer.add("list", backend.get(giftsKey(call.bodyObject().get("giftType").getAsString()), new JsonArray()));
            return answer;
        });
        // A send costs the gift's price times the count for each accepter ("accepterId", ids
        // joined by commas); it is taken from the sender's wallet, or refused when that holds less.
        backend.handle("voi2/voiGift/sendGiftNew", call -> {
            JsonObject sent = call.bodyObject();
            String walletKey = PayEndpoints.walletKey(call.header("token"));
            JsonObject wallet = backend.get(walletKey, new JsonObject()).getAsJsonObject();
            double price = -1;
            JsonObject found = null;
            // A room gift names its panel tab; the chat's gift panel sends none.
            String gifts = sent.has("giftType") ? giftsKey(sent.get("giftType").getAsString()) : ChatEndpoints.CHAT_GIFTS;
            JsonArray list = backend.get(gifts, new JsonArray()).getAsJsonArray();
            for (JsonElement gift : list) {
                if (gift.getAsJsonObject().get("giftId").getAsString().equals(sent.get("giftId").getAsString())) {
                    found = gift.getAsJsonObject();
                    price = found.has("gugudou") ? found.get("gugudou").getAsDouble() : 0;
                }
            }
            if (found == null) {
                throw new BackendStandIn.Refusal(404, "no such gift");
            }
            int given = sent.get("giftCount").getAsInt() * sent.get("accepterId").getAsString().split(",").length;
            // A package gift ("balanceCount", the ones the user holds) is given from the package.
            if (found.has("balanceCount")) {
                int held = found.get("balanceCount").getAsInt();
                if (given > held) {
                    throw new BackendStandIn.Refusal(BALANCE_SHORT, "package short");
                }
                found.addProperty("balanceCount", held - given);
                backend.put(gifts, list);
            } else {
                double cost = price * given;
                double balance = wallet.has("balance") ? wallet.get("balance").getAsDouble() : 0;
                if (cost > balance) {
                    throw new BackendStandIn.Refusal(BALANCE_SHORT, "balance short");
                }
                wallet.addProperty("balance", balance - cost);
                backend.put(walletKey, wallet);
            }
            record(backend, call, found);
            return new JsonObject();
        });
        backend.handle("voi2/titleGift/giftPlay", call -> backend.get(GIFT_PLAYS, new JsonArray()));
        // A GET: the type is in the query, which the stand-in does not see; the mount type is "10".
        backend.handle("growing/dressUp/listByType", call -> backend.get(dressKey("10"), new JsonArray()));
        // Answers each group named in "types".
        backend.handle("voi2/res/getRes", call -> {
            JsonObject answer = new JsonObject();
            JsonElement types = call.bodyObject().get("types");
            if (types != null && types.isJsonArray()) {
                for (JsonElement type : types.getAsJsonArray()) {
                    answer.add(type.getAsString(), backend.get(resGroupKey(type.getAsString()), new JsonArray()));
                }
            }
            return answer;
        });
        // The pack is offered once: it is handed out and then gone.
        backend.handle("voi2/voiRoom/fetchGiftPackageInfo", call -> {
            String key = giftPackKey(call.header("userId"));
            JsonElement pack = backend.get(key, new JsonArray());
            backend.put(key, new JsonArray());
            return pack;
        });
    }

    /**
     * The room's gift record of a send in a room ("roomId"): the sender's name, the gift, each
     * receiver's name and count, whether it went to all mics, whether the gift falls over the room
     * (the stored gift's "sprinkle"). A send without "comboId" is a finished line, posted at once; a
     * combo's send adds its counts to the combo's record (comboKey), posted unfinished, and the
     * combo's close posts it finished (GiftxEndpoints).
     */
    private static void record(BackendStandIn backend, BackendStandIn.Call call, JsonObject gift) {
        JsonObject sent = call.bodyObject();
        if (!sent.has("roomId")) {
            return;
        }
        String comboId = sent.has("comboId") ? sent.get("comboId").getAsString() : "";
        JsonElement stored = comboId.isEmpty() ? null : backend.get(comboKey(comboId));
        JsonObject record = stored == null ? new JsonObject() : stored.getAsJsonObject();
        if (stored == null) {
            record.addProperty("userName", RoomPartsEndpoints.nick(backend, call.header("userId")));
            JsonObject info = new JsonObject();
            info.add("giftName", gift.get("giftName"));
            if (gift.has("iconUrl")) {
                info.add("iconUrl", gift.get("iconUrl"));
            }
            record.add("giftInfo", info);
            record.addProperty("allMic", sent.has("allMic") && sent.get("allMic").getAsBoolean());
            record.addProperty("totalSendCount", 0);
            JsonArray acceptors = new JsonArray();
            for (String id : sent.get("accepterId").getAsString().split(",")) {
                JsonObject acceptor = new JsonObject();
                acceptor.addProperty("userName", RoomPartsEndpoints.nick(backend, id));
                acceptor.addProperty("totalSendCount", 0);
                acceptors.add(acceptor);
            }
            record.add("giftAcceptors", acceptors);
        }
        int count = sent.get("giftCount").getAsInt();
        for (JsonElement acceptor : record.getAsJsonArray("giftAcceptors")) {
            JsonObject one = acceptor.getAsJsonObject();
            one.addProperty("totalSendCount", one.get("totalSendCount").getAsInt() + count);
            record.addProperty("totalSendCount", record.get("totalSendCount").getAsInt() + count);
        }
        record.addProperty("sprinkle", gift.has("sprinkle") && gift.get("sprinkle").getAsBoolean());
        record.addProperty("finishCombo", comboId.isEmpty());
        if (!comboId.isEmpty()) {
            backend.put(comboKey(comboId), record);
        }
        post(sent.get("roomId").getAsString(), call.header("userId"), record);
    }

    /** Posts a gift record to the room's IM group (vcType 176) in the sender's name. */
    static void post(String roomId, String userId, JsonObject record) {
        JsonObject message = new JsonObject();
        message.addProperty("vcType", 176);
        message.addProperty("fromUid", userId);
        message.addProperty("dataContent", record.toString());
        com.tencent.imsdk.v2.IMStore.postGroupCustom(roomId, userId,
                message.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

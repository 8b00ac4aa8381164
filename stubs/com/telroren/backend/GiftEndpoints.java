package com.telroren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Gift and room-effect endpoints in the backend stand-in (see BackendStandIn): the animation
 * lists fetched ahead (gift plays, mount dresses, live resource groups) and the newbie gift pack.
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

    static void register(BackendStandIn backend) {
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
}

package com.telroren.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * DIY gift and gift combo endpoints in the backend stand-in (see BackendStandIn): a DIY theme's
 * gifts, and the close of a gift combo. The sends themselves are in GiftEndpoints.
 */
public final class GiftxEndpoints {

    private GiftxEndpoints() {
    }

    /** Store key of a DIY theme's detail ({"giftList":[...]}). */
    public static String diyKey(String themeId) {
        return "diyGift/" + themeId;
    }

    /** Store key of a closed combo (the close request as sent). */
    public static String closedComboKey(String comboId) {
        return "combo/closed/" + comboId;
    }

    static void register(BackendStandIn backend) {
        // A GET with the theme in the query.
        backend.handle("voi2/voiGift/diyGift/detail", call -> backend.get(diyKey(call.query("themeId")), new JsonObject()));
        // Keeps the close as sent; the room sees the combo's gift record, finished, with the
        // counts of all its sends (GiftEndpoints.comboKey).
        backend.handle("voi2/voiGift/closeCombo", call -> {
            JsonObject sent = call.bodyObject();
            backend.put(closedComboKey(sent.get("comboId").getAsString()), sent);
            JsonElement record = backend.get(GiftEndpoints.comboKey(sent.get("comboId").getAsString()));
            if (record != null) {
                record.getAsJsonObject().addProperty("finishCombo", true);
                record.getAsJsonObject().addProperty("sprinkle", false);
                GiftEndpoints.post(sent.get("roomId").getAsString(), call.header("userId"), record.getAsJsonObject());
            }
            return "";
        });
    }
}

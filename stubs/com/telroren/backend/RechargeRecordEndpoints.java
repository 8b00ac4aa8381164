package com.telroren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Currency records and the recharge-banner conditions of the user signed in with the session token
 * in the request's "token" header, in the backend stand-in (a plain stand-in for the app's server,
 * see BackendStandIn). Both are answered from what the store holds.
 */
public final class RechargeRecordEndpoints {

    /** Records a page of voi2/bean/currency/list holds. */
    public static final int PAGE_SIZE = 10;

    private RechargeRecordEndpoints() {
    }

    /** Store key of the user's currency records, newest first: {createTime, recordMsg, currencyValue, currencyType}. */
    public static String recordsKey(String token) {
        return "pay/records/" + token;
    }

    /** Store key of the user's banner conditions: {reachShowCondition, showConditions:[...]}. */
    public static String conditionKey(String token) {
        return "pay/condition/" + token;
    }

    static void register(BackendStandIn backend) {
        // Page lostId (from 1) of the records of the currency type sent.
        backend.handle("voi2/bean/currency/list", call -> {
            String token = signedIn(backend, call);
            JsonObject sent = call.bodyObject();
            int page = sent.has("lostId") ? sent.get("lostId").getAsInt() : 1;
            int type = sent.has("currencyType") ? sent.get("currencyType").getAsInt() : 1;
            JsonArray ofType = new JsonArray();
            for (JsonElement record : backend.get(recordsKey(token), new JsonArray()).getAsJsonArray()) {
                JsonElement recordType = record.getAsJsonObject().get("currencyType");
                if (recordType != null && recordType.getAsInt() == type) {
                    ofType.add(record);
                }
            }
            JsonArray result = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < ofType.size() && i < page * PAGE_SIZE; i++) {
                result.add(ofType.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("result", result);
            return answer;
        });
        // A user the server holds no conditions for has reached none.
        backend.handle("voi2/user/queryUserCondition", call -> {
            String token = signedIn(backend, call);
            JsonObject held = backend.get(conditionKey(token), new JsonObject()).getAsJsonObject();
            JsonObject answer = new JsonObject();
            answer.addProperty("reachShowCondition", held.has("reachShowCondition") && held.get("reachShowCondition").getAsBoolean());
            answer.add("showConditions", held.has("showConditions") ? held.get("showConditions") : new JsonArray());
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

package com.telroren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Wallet and recharge endpoints (pay/network/IPayApi), in the backend stand-in (a plain stand-in
 * for the app's server, see BackendStandIn). The wallet belongs to the user signed in with the
 * session token in the request's "token" header. Orders are kept as they are created and stay
 * unpaid: nothing here pays an order or credits a wallet.
 */
public final class PayEndpoints {

    /** Store key of the price cards offered ({id, price, amount} objects, price in hundredths). */
    public static final String PRICE_CARDS = "pay/priceCards";

    /** Store key of the recharge campaign ({actUrl, ...}). */
    public static final String RECHARGE_ACT = "pay/rechargeAct";

    private PayEndpoints() {
    }

    /** Store key of the wallet of the user signed in with token: {balance, silverBalance, actUrl}. */
    public static String walletKey(String token) {
        return "pay/wallet/" + token;
    }

    /** Store key of the orders the user signed in with token created: the bodies sent, each with its rechargeOrderId and "paid". */
    public static String ordersKey(String token) {
        return "pay/orders/" + token;
    }

    static void register(BackendStandIn backend) {
        // An unknown wallet holds nothing yet.
        backend.handle("voi2/bean/balance", call -> {
            String token = signedIn(backend, call);
            JsonObject wallet = backend.get(walletKey(token), new JsonObject()).getAsJsonObject();
            JsonObject answer = new JsonObject();
            answer.addProperty("balance", number(wallet, "balance"));
            answer.addProperty("silverBalance", number(wallet, "silverBalance"));
            answer.add("actUrl", wallet.get("actUrl"));
            return answer;
        });
        backend.handle("voi2/bean/list/item", call -> backend.get(PRICE_CARDS, new JsonArray()));
        backend.handle("voi2/bean/getActUrl", call -> backend.get(RECHARGE_ACT, new JsonObject()));
        // Creates an order for the card and channel sent; answers the order with the parameters of
        // its channel (alipayParams for ALI_AND, wxApp for WX_AND).
        backend.handle("voi2/pay/app", call -> {
            String token = signedIn(backend, call);
            JsonObject sent = call.bodyObject();
            JsonArray orders = backend.get(ordersKey(token), new JsonArray()).getAsJsonArray();
            String orderId = "order-" + (orders.size() + 1);
            JsonObject order = sent.deepCopy();
            order.addProperty("rechargeOrderId", orderId);
            order.addProperty("paid", false);
            orders.add(order);
            backend.put(ordersKey(token), orders);
            JsonObject answer = new JsonObject();
            answer.addProperty("rechargeOrderId", orderId);
            String item = sent.has("rechargeItemId") ? sent.get("rechargeItemId").getAsString() : "";
            if ("ALI_AND".equals(sent.has("channel") ? sent.get("channel").getAsString() : "")) {
                answer.addProperty("alipayParams", "out_trade_no=" + orderId + "&item=" + item);
            } else {
                JsonObject wxApp = new JsonObject();
                wxApp.addProperty("prepayId", orderId);
                wxApp.addProperty("nonceStr", item);
                answer.add("wxApp", wxApp);
            }
            return answer;
        });
    }

    private static double number(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    private static String signedIn(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        String token = call.header("token");
        if (token.isEmpty() || backend.get(UserEndpoints.userKey(token)) == null) {
            throw new BackendStandIn.Refusal(UserEndpoints.NOT_SIGNED_IN, "not signed in");
        }
        return token;
    }
}

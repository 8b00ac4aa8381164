package com.telroren.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Account endpoints of login/core/api/LoginApi (binding a phone, unbinding WeChat/QQ, checking a
 * number before a code is sent to it, log-out), in the backend stand-in (see BackendStandIn). As in
 * LoginEndpoints, a phone the app sends RSA-encrypted cannot be read here: a bound phone is found
 * through the code issued for it.
 */
public final class AccountEndpoints {

    /** The envelope code of an unbinding of an account that is not the one bound. */
    public static final int NOT_BOUND = 400;

    /** The envelope code of a number that is already bound to an account. */
    public static final int PHONE_BOUND = 409;

    private AccountEndpoints() {
    }

    /**
     * Store key of a plain number bound to an account (the user id); api2/user/validate/phone,
     * the one request that sends the number in plain, refuses such a number.
     */
    public static String boundPhoneKey(String plainPhone) {
        return "account/boundPhone/" + plainPhone;
    }

    static void register(BackendStandIn backend) {
        // Phone binding ({phone, verifyCode, signType, encrypt}) of the signed-in user: the code
        // must be one issued; the phone it was issued for becomes the user's phone.
        backend.handle("api2/user/bind", call -> {
            JsonObject info = signedIn(backend, call);
            JsonObject sent = call.bodyObject();
            String code = text(sent, "verifyCode");
            JsonElement issuedTo = code.isEmpty() ? null : backend.get(LoginEndpoints.issuedKey(code));
            if (issuedTo == null || issuedTo.isJsonNull()) {
                throw new BackendStandIn.Refusal(LoginEndpoints.WRONG_CODE, "验证码错误");
            }
            backend.put(LoginEndpoints.issuedKey(code), null);
            JsonObject user = info.has("user") ? info.getAsJsonObject("user") : new JsonObject();
            user.addProperty("phone", issuedTo.getAsString());
            info.add("user", user);
            backend.put(UserEndpoints.userKey(call.header("token")), info);
            return new JsonObject();
        });
        // Unbinding ({unionId, openId, signType}) the WeChat ("WX") or QQ account of the signed-in
        // user: its ids and name are taken off the user when they are the ones sent.
        backend.handle("api2/user/untie", call -> {
            JsonObject info = signedIn(backend, call);
            JsonObject sent = call.bodyObject();
            JsonObject user = info.has("user") ? info.getAsJsonObject("user") : new JsonObject();
            boolean qq = "QQ".equals(text(sent, "signType"));
            String openIdName = qq ? "qqOpenId" : "openId";
            String unionIdName = qq ? "qqUnionId" : "unionId";
            if (!text(user, openIdName).equals(text(sent, "openId"))
                    || !text(user, unionIdName).equals(text(sent, "unionId"))) {
                throw new BackendStandIn.Refusal(NOT_BOUND, "账号未绑定");
            }
            user.remove(openIdName);
            user.remove(unionIdName);
            user.remove(qq ? "qqName" : "wxName");
            backend.put(UserEndpoints.userKey(call.header("token")), info);
            return new JsonObject();
        });
        // Log-out: the session of the request's token (if it still carries one) ends.
        backend.handle("api2/user/login/logout", call -> {
            backend.put(UserEndpoints.userKey(call.header("token")), null);
            return "";
        });
        // A plain number ({phone, encrypt}) is accepted unless it is bound to an account.
        backend.handle("api2/user/validate/phone", call -> {
            JsonElement owner = backend.get(boundPhoneKey(text(call.bodyObject(), "phone")));
            if (owner != null && !owner.isJsonNull()) {
                throw new BackendStandIn.Refusal(PHONE_BOUND, "该手机号已被绑定");
            }
            return new JsonObject();
        });
    }

    private static JsonObject signedIn(BackendStandIn backend, BackendStandIn.Call call) throws BackendStandIn.Refusal {
        String token = call.header("token");
        JsonElement info = token.isEmpty() ? null : backend.get(UserEndpoints.userKey(token));
        if (info == null || info.isJsonNull()) {
            throw new BackendStandIn.Refusal(UserEndpoints.NOT_SIGNED_IN, "not signed in");
        }
        return info.getAsJsonObject();
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }
}

package com.telroren.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * Log-in endpoints of login/core/api/LoginApi (the SMS code, the phone + code and the one-key log-in), in the
 * backend stand-in (a plain stand-in for the app's server, see BackendStandIn). The app sends the
 * phone RSA-encrypted (random padding) with the server's public key, which the stand-in cannot
 * read: a phone is kept as it was sent to api2/user/send/sms, and the log-in finds it through the
 * code it sent, which must be one issued and not yet used.
 */
public final class LoginEndpoints {

    /** The envelope code of a log-in with a code that was not issued. */
    public static final int WRONG_CODE = 400;

    /** The length of the codes issued, the one the app's code input takes (SmsCodeContainer.CODE_LENGTH). */
    private static final int CODE_LENGTH = 4;

    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginEndpoints() {
    }

    /** Store key of the code sent to phone (as the app sent it), a string, as the user reads it in the SMS. */
    public static String codeKey(String phone) {
        return "login/smsCode/" + phone;
    }

    /** Store key of the phone (as sent) a code was issued for; removed when the code is used. */
    static String issuedKey(String code) {
        return "login/issued/" + code;
    }

    /** Store key of the account of phone (as sent): {"userId":..,"phone":..,"token":..}. */
    public static String accountKey(String phone) {
        return "login/account/" + phone;
    }

    /** Store key of the last user id given. */
    static final String LAST_USER_ID = "login/lastUserId";

    static void register(BackendStandIn backend) {
        // Issues a code for the phone sent ({phone, type, encrypt}) and keeps it; answers an empty
        // object (the app reads the answer as BaseResponse.EmptyResponse).
        backend.handle("api2/user/send/sms", call -> {
            String phone = text(call.bodyObject(), "phone");
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < CODE_LENGTH; i++) {
                code.append(RANDOM.nextInt(10));
            }
            backend.put(codeKey(phone), code.toString());
            backend.put(issuedKey(code.toString()), phone);
            return new JsonObject();
        });
        // Phone + code log-in ({phone, verifyCode, encrypt, signType}): the code must be one issued;
        // the account of its phone is made on the first log-in and signed in with a new token.
        backend.handle("api2/user/login", call -> {
            JsonObject sent = call.bodyObject();
            boolean oneKey = "ONE_KEY".equals(text(sent, "signType"));
            String phone;
            if (oneKey) {
                // A one-key token ({token, signType}) is redeemed at the carrier (the SDK stand-in)
                // for the plain number it was issued for.
                phone = com.chuanglan.shanyan_sdk.H.Code_2.phoneOfToken(text(sent, "token"));
                if (phone == null) {
                    throw new BackendStandIn.Refusal(WRONG_CODE, "一键登录失败");
                }
            } else {
                String code = text(sent, "verifyCode");
                JsonElement issuedTo = code.isEmpty() ? null : backend.get(issuedKey(code));
                if (issuedTo == null || issuedTo.isJsonNull()) {
                    throw new BackendStandIn.Refusal(WRONG_CODE, "验证码错误");
                }
                phone = issuedTo.getAsString();
                backend.put(issuedKey(code), null);
            }
            JsonElement kept = backend.get(accountKey(phone));
            JsonObject account = kept == null || kept.isJsonNull() ? null : kept.getAsJsonObject();
            JsonObject info;
            String oldToken = account == null ? "" : account.get("token").getAsString();
            JsonElement oldInfo = oldToken.isEmpty() ? null : backend.get(UserEndpoints.userKey(oldToken));
            oldInfo = oldInfo == null || oldInfo.isJsonNull() ? null : oldInfo;
            if (account == null) {
                int userId = backend.get(LAST_USER_ID, new JsonPrimitive(10000)).getAsInt() + 1;
                backend.put(LAST_USER_ID, userId);
                account = new JsonObject();
                account.addProperty("userId", String.valueOf(userId));
                account.addProperty("phone", phone);
                JsonObject user = new JsonObject();
                user.addProperty("userId", String.valueOf(userId));
                user.addProperty("userNumber", String.valueOf(userId));
                if (oneKey) {
                    user.addProperty("phone", phone);
                }
                info = new JsonObject();
                info.add("user", user);
            } else {
                info = oldInfo == null ? new JsonObject() : oldInfo.getAsJsonObject();
            }
            keepThirdPartyIdentity(info, sent);
            String token = UUID.randomUUID().toString();
            account.addProperty("token", token);
            backend.put(accountKey(phone), account);
            backend.put(UserEndpoints.userKey(token), info);

            JsonObject user = info.has("user") ? info.getAsJsonObject("user") : new JsonObject();
            JsonObject answer = new JsonObject();
            answer.addProperty("userId", account.get("userId").getAsString());
            answer.addProperty("userToken", token);
            // A phone sent encrypted is not readable here (see above), so none is answered: the
            // app then asks the user to bind one. A one-key number is plain.
            answer.addProperty("phone", text(user, "phone"));
            answer.addProperty("userNumber", text(user, "userNumber"));
            answer.addProperty("userName", text(user, "userName"));
            answer.addProperty("sex", "1".equals(text(user, "gender")) ? 1 : 0);
            // The profile is complete once a name was given (api2/user/info).
            answer.addProperty("improveInformation", text(user, "userName").isEmpty() ? 0 : 1);
            answer.addProperty("hasRealName", user.has("hasRealName") && user.get("hasRealName").getAsBoolean());
            answer.addProperty("isAdult", user.has("isAdult") && user.get("isAdult").getAsBoolean());
            return answer;
        });
    }

    /**
     * A WeChat ("WX") or QQ log-in with phone and code (a third-party account binding a phone) keeps
     * the third-party ids on the user, where the app reads them back as bound.
     */
    private static void keepThirdPartyIdentity(JsonObject info, JsonObject sent) {
        if (text(sent, "openId").isEmpty()) {
            return;
        }
        JsonObject user = info.has("user") ? info.getAsJsonObject("user") : new JsonObject();
        boolean qq = "QQ".equals(text(sent, "signType"));
        user.addProperty(qq ? "qqOpenId" : "openId", text(sent, "openId"));
        user.addProperty(qq ? "qqUnionId" : "unionId", text(sent, "unionId"));
        if (qq) {
            user.addProperty("qqName", text(sent, "userName"));
        }
        info.add("user", user);
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }
}

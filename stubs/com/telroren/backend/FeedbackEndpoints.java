package com.telroren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Feedback endpoints of the legacy API (oldlib ApiService: the feedback and the file upload the
 * feedback's log archive and screenshots go through), in the backend stand-in (a plain stand-in for
 * the app's server, see BackendStandIn). Both belong to the user signed in with the session token
 * in the request's "token" header.
 */
public final class FeedbackEndpoints {

    private FeedbackEndpoints() {
    }

    /** Store key of the feedback sent by the user signed in with token, a list of the bodies sent. */
    public static String feedbackKey(String token) {
        return "feedback/" + token;
    }

    /** Store key of the files uploaded so far, a list of {"fileName":..,"file":base64,"url":..}. */
    public static final String FILES = "feedback/files";

    static void register(BackendStandIn backend) {
        // Keeps the feedback sent ({imgUrls, context, userInfo, logUrl}); answers its number.
        backend.handle("voi2/face/submitFeedback", call -> {
            String token = signedIn(backend, call);
            JsonArray sent = backend.get(feedbackKey(token), new JsonArray()).getAsJsonArray();
            sent.add(call.bodyObject());
            backend.put(feedbackKey(token), sent);
            return String.valueOf(sent.size());
        });
        // Keeps the file sent ({fileName, file}); answers the address it is kept under.
        backend.handle("api2/feedback/ios/uploadImage", call -> {
            signedIn(backend, call);
            JsonObject file = call.bodyObject();
            JsonArray files = backend.get(FILES, new JsonArray()).getAsJsonArray();
            String url = System.getProperty("pimenton.baseUrl") + "files/" + (files.size() + 1) + "/"
                    + (file.has("fileName") ? file.get("fileName").getAsString() : "");
            file.addProperty("url", url);
            files.add(file);
            backend.put(FILES, files);
            return url;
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

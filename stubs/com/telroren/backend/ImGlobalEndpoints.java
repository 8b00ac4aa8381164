package com.telroren.backend;

import com.google.gson.JsonArray;

/**
 * The app-wide IM listener's endpoint (http Api.logFile: the report of a local log archive the
 * server asked for), in the backend stand-in (a plain stand-in for the app's server, see
 * BackendStandIn).
 */
public final class ImGlobalEndpoints {

    private ImGlobalEndpoints() {
    }

    /** Store key of the log reports sent, a list of the bodies. */
    public static final String LOG_FILES = "imglobal/logFiles";

    static void register(BackendStandIn backend) {
        // Keeps the report ({feedbackListId, network, osVersion, ..., logUrl}); answers its number.
        backend.handle("api2/feedback/logFile", call -> {
            JsonArray sent = backend.get(LOG_FILES, new JsonArray()).getAsJsonArray();
            sent.add(call.bodyObject());
            backend.put(LOG_FILES, sent);
            return String.valueOf(sent.size());
        });
    }
}

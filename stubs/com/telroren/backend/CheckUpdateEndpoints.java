package com.telroren.backend;

import com.google.gson.JsonObject;

/**
 * Endpoints of the app update check, in the backend stand-in (a plain stand-in for the app's
 * server, see BackendStandIn). The newest version is kept in UpdateVersionResponse's shape.
 */
public final class CheckUpdateEndpoints {

    /** Store key of the newest version: {versionCode, versionName, content, downloadUrl}. */
    public static final String VERSION_KEY = "version/latest";

    private CheckUpdateEndpoints() {
    }

    static void register(BackendStandIn backend) {
        // The newest version held; nothing held yet is an empty object.
        backend.handle("api2/version/validate", call -> backend.get(VERSION_KEY, new JsonObject()));
    }
}

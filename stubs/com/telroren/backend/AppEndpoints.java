package com.telroren.backend;

import com.google.gson.JsonObject;

/**
 * Endpoints of the app's start, in the backend stand-in (a plain stand-in for the app's server, see
 * BackendStandIn).
 */
public final class AppEndpoints {

    /** Store key of the app init data, in AppInitBean's shape: {"starAd":{"adMode":1,...}}. */
    public static final String APP_INIT = "app/init";

    private AppEndpoints() {
    }

    static void register(BackendStandIn backend) {
        // The init data held; an empty object when none is held.
        backend.handle("api2/app/init", call -> backend.get(APP_INIT, new JsonObject()));
    }
}

package com.telroren.backend;

import com.google.gson.JsonObject;

/**
 * Remote configuration endpoints (aps/network/OpsApi), in the backend stand-in (a plain stand-in for
 * the app's server, see BackendStandIn).
 */
public final class ConfigEndpoints {

    /** Store key of the remote config map, e.g. {"grayLayerIndex":true}. */
    public static final String CONFIG = "config";

    private ConfigEndpoints() {
    }

    static void register(BackendStandIn backend) {
        // The config map held; an empty map when none is held.
        backend.handle("config/buge/config/get_exp_configs_by_params", call -> backend.get(CONFIG, new JsonObject()));
    }
}

package com.telroren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Statistics endpoints (report/network/ReportApi), in the backend stand-in (a plain stand-in for the
 * app's server, see BackendStandIn). Init issues a statistics token and ubsid per app run (uuid);
 * the events posted are kept, each with the token and ubsid headers it came with.
 */
public final class ReportEndpoints {

    /** Store key of the events received (a list of the events as sent, plus "token" and "ubsid"). */
    public static final String EVENTS = "statistics/events";

    private ReportEndpoints() {
    }

    /** Store key of the token and ubsid issued to the app run uuid. */
    public static String sessionKey(String uuid) {
        return "statistics/session/" + uuid;
    }

    static void register(BackendStandIn backend) {
        backend.handle("sta/be/init", call -> {
            String key = sessionKey(call.bodyObject().get("uuid").getAsString());
            if (backend.get(key) == null) {
                JsonObject session = new JsonObject();
                session.addProperty("token", UUID.randomUUID().toString());
                session.addProperty("ubsid", UUID.randomUUID().toString());
                backend.put(key, session);
            }
            return backend.get(key);
        });
        // Both answer the number of events held.
        backend.handle("sta/be/event", call -> record(backend, call, call.bodyObject()));
        backend.handle("sta/be/exposure/batch", call -> {
            int held = 0;
            for (JsonElement event : call.bodyObject().getAsJsonArray("events")) {
                held = record(backend, call, event.getAsJsonObject());
            }
            return held;
        });
    }

    private static int record(BackendStandIn backend, BackendStandIn.Call call, JsonObject event) {
        JsonObject kept = event.deepCopy();
        kept.addProperty("token", call.header("token"));
        kept.addProperty("ubsid", call.header("ubsid"));
        JsonArray events = backend.get(EVENTS, new JsonArray()).getAsJsonArray();
        events.add(kept);
        backend.put(EVENTS, events);
        return events.size();
    }
}

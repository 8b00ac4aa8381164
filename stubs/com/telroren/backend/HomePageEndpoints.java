package com.telroren.backend;

import com.google.gson.JsonObject;

/**
 * Endpoints of the home page (its start-up pop-ups), in the backend stand-in (a plain stand-in for
 * the app's server, see BackendStandIn). The home init data belongs to the user named in the
 * request's "userId" header and is kept in DiscoverInitBean.DataBean's shape.
 */
public final class HomePageEndpoints {

    private HomePageEndpoints() {
    }

    /** Store key of a user's home init data: pop flags and callboards ({"callboard":[{img,type,typeParam}],...}). */
    public static String initKey(String userId) {
        return "home/init/" + userId;
    }

    static void register(BackendStandIn backend) {
        // The home init data held for the user of the request; nothing held yet is an empty object.
        backend.handle("api2/app/initTwo", call -> backend.get(initKey(call.header("userId")), new JsonObject()));
    }
}

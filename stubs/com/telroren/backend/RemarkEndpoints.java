package com.telroren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Remark endpoints of the legacy API (oldlib ApiService), in the backend stand-in (a plain stand-in
 * for the app's server, see BackendStandIn). The remarks belong to the user named in the request's
 * "userId" header.
 */
public final class RemarkEndpoints {

    /** Remarks answered per page; the app asks for the next page when a page is full. */
    public static final int PAGE_SIZE = 100;

    private RemarkEndpoints() {
    }

    /** Store key of the remarks of a user, a list in FindUserRemarkBean's shape: [{"userId":..,"remark":..}]. */
    public static String remarksKey(String userId) {
        return "remarks/" + userId;
    }

    static void register(BackendStandIn backend) {
        // The page "pageNumber" (from 1) of the remarks held for the user of the request.
        backend.handle("api2/user/findUserRemark", call -> {
            JsonArray remarks = backend.get(remarksKey(call.header("userId")), new JsonArray()).getAsJsonArray();
            JsonObject sent = call.bodyObject();
            int page = sent.has("pageNumber") ? sent.get("pageNumber").getAsInt() : 1;
            JsonArray answer = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(remarks.size(), page * PAGE_SIZE); i++) {
                answer.add(remarks.get(i));
            }
            return answer;
        });
    }
}

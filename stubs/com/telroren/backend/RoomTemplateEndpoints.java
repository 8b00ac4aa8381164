package com.telroren.backend;

/**
 * Endpoints of the room-template panel, in the backend stand-in (a plain stand-in for the app's
 * server, see BackendStandIn): a room's templates are kept in TemplateRsp's shape ({templates,
 * currentTemplate}) under templatesKey.
 */
public final class RoomTemplateEndpoints {

    /** A room that holds no templates. */
    static final int NO_TEMPLATES = 4004;

    private RoomTemplateEndpoints() {
    }

    /** Store key of a room's templates. */
    public static String templatesKey(String roomId) {
        return "templates/" + roomId;
    }

    static void register(BackendStandIn backend) {
        // The templates held for the room named by "roomId".
        backend.handle("room/room-template/list-templates", call -> {
            Object held = backend.get(templatesKey(call.query("roomId")));
            if (held == null) {
                throw new BackendStandIn.Refusal(NO_TEMPLATES, "房间模板不存在");
            }
            return held;
        });
    }
}

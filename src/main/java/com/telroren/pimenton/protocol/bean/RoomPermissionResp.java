/*
 * Read-only once filled: three fields with getters only, and both roles as plain ints.
 */
package com.telroren.pimenton.protocol.bean;

import java.util.List;

/**
 * Answer data of voi2/voiRoomConfig/getRoomPermission: the names of the permissions
 * (Constants.Permission) the user holds in the room, the user's role in it (Constants.Role) and
 * the user's role in the app.
 */
public class RoomPermissionResp {

    /**
     * These names match AppPermission values as exact strings and appear side by side with the
     * room ones.
     */
    private List<String> permissions;
    private int roomRole;
    private int appRole;

    public List<String> getPermissions() {
        return permissions;
    }

    public int getAppRole() {
        return appRole;
    }

    public int getRoomRole() {
        return roomRole;
    }
}

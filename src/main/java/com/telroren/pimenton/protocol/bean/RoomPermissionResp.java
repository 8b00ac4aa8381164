package com.telroren.pimenton.protocol.bean;

import java.util.List;

/**
 * Answer data of voi2/voiRoomConfig/getRoomPermission: the names of the permissions
 * (Constants.Permission) the user holds in the room, and the user's role in it (Constants.Role).
 */
public class RoomPermissionResp {

    private List<String> permissions;
    private int roomRole;

    public List<String> getPermissions() {
        return permissions;
    }

    public int getRoomRole() {
        return roomRole;
    }
}

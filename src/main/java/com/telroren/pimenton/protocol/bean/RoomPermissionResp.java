package com.telroren.pimenton.protocol.bean;

import java.util.List;

/**
 * Answer data of voi2/voiRoomConfig/getRoomPermission: the names of the permissions
 * (Constants.Permission) the user holds in the room.
 */
public class RoomPermissionResp {

    private List<String> permissions;

    public List<String> getPermissions() {
        return permissions;
    }
}

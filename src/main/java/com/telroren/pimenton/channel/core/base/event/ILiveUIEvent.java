package com.telroren.pimenton.channel.core.base.event;

/**
 * Events the room's UI parts listen to.
 */
public interface ILiveUIEvent {

    /**
     * The user's role and permissions in the current room were answered anew.
     */
    class RoomRolePermissionChangeEvent {
    }
}

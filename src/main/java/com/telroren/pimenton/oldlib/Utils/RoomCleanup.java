/*
 * Removes the room's floating windows through the live module looked up in ServiceCenter.
 */
package com.telroren.pimenton.oldlib.Utils;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.api.ILiveModule;

/**
 * What is left of a room on screen once the user has left it from outside the room page.
 */
public class RoomCleanup {

    /** Takes the room's floating windows away. */
    public static void cleanup() {
        // The module is looked up again on every call; nothing is cached here.
        ServiceCenter.getService(ILiveModule.class).destroyFloatWindow();
    }
}

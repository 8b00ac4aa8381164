/*
 * A single flag with an is-style getter, which stays false unless the answer sets it true.
 */
package com.telroren.pimenton.protocol.bean;

/**
 * Answer data of voi2/voiRoomConfig/v2/queryRoomConfig.
 */
public class RoomConfigBean {

    /** Whether a user may send gifts to themselves in the room. */
    private boolean enableGiftToSelf;

    public boolean isEnableGiftToSelf() {
        return enableGiftToSelf;
    }
}

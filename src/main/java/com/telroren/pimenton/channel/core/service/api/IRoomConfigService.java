/*
 * The room's configuration is asked for by room id, and isEnableGiftToSelf reads the last answer
 * kept.
 */
package com.telroren.pimenton.channel.core.service.api;

/**
 * The configuration of the room being entered, asked for while entering.
 */
public interface IRoomConfigService {

    void queryRoomConfigByRoomId(String roomId);

    /**
     * Whether the current room's configuration lets a user send gifts to themselves.
     */
    boolean isEnableGiftToSelf();
}

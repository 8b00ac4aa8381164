package com.telroren.pimenton.channel.core.service.api;

/**
 * The configuration of the room being entered, asked for while entering.
 */
public interface IRoomConfigService {

    void queryRoomConfigByRoomId(String roomId);
}

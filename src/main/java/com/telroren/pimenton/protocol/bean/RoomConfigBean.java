package com.telroren.pimenton.protocol.bean;

/**
 * Answer data of voi2/voiRoomConfig/v2/queryRoomConfig.
 */
public class RoomConfigBean {
}

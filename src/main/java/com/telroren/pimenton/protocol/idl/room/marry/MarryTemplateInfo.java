package com.telroren.pimenton.protocol.idl.room.marry;

/**
 * Answer data of room/room-template/marry/info.
 */
public class MarryTemplateInfo {
}

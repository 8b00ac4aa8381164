package com.telroren.pimenton.oldbean;

/**
 * Answer data of api2/red/packet/packetInfo, api2/red/packet/robPacket.
 */
public class RobPacketResponse {
}

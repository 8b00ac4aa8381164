package com.telroren.pimenton.oldbean;

/**
 * Answer data of api2/red/packet/packetRainInfo.
 */
public class RebPacketRainResponse {
}

package com.telroren.pimenton.oldbean;

/**
 * Answer data of voi2/voiRoom/chckUserRoomHeartbeat, voi2/voiRoom/vcHeartbeat.
 */
public class VcHeartbeatLinkBean {
}

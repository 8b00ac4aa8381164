package com.telroren.pimenton.protocol.bean;

/**
 * Request body of voi2/room/switch/screen/switch.
 */
public class SwitchRoomSwitchReq {
}

package com.telroren.pimenton.oldlib.bean;

/**
 * Answer data of voi2/applyRoom/enterMyRoom.
 */
public class EnterMyRoomBean {
}

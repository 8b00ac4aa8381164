package com.telroren.pimenton.oldlib.bean;

/**
 * Answer data of voi2/voiRoom/across/pk/getProgress, voi2/voiRoom/pk/acrossPkRoomParam.
 */
public class AcrossPKRoomParam {
}

package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/voiRoom/getRoomInfo, voi2/voiRoom/voiRoomInfo.
 */
public class VoiRoomInfoBean {
}

package com.telroren.pimenton.oldlib.imcommon.bean;

/**
 * Answer data of voi2/voiRoom/bg/list, voi2/voiRoom/roomBackgroundInfoList.
 */
public class VoiRoomBackgroundInfoBean {
}

package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/applyRoom/queryMyRoom, voi2/voiRoom/queryManagerInfo, voi2/voiRoom/roomManageInfo, voi2/voiRoom/roomManagers.
 */
public class VoiceRoomManageBean {
}

package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/voiRoom/getNoticeList, voi2/voiRoom/roomRankIndex.
 */
public class VoiceRoomRankIndexResponse {
}

package com.telroren.pimenton.oldbean;

/**
 * Answer data of voi2/applyRoom/enterVoiceRoomByRoomId, voi2/room/enterRoom, voi2/room/queryRoomBriefInfo.
 */
public class EnterVoiceRoomResponse {
}

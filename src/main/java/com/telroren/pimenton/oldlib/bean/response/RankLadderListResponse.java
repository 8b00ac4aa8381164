package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/voiRoom/queryLadderGift, voi2/voiRoomLeader/rankLadder.
 */
public class RankLadderListResponse {
}

package com.telroren.pimenton.oldbean.mainbean;

/**
 * Answer data of voi2/voiRoomLeader/queryLeaderBoard.
 */
public class RankListTotalResponse {
}

package com.telroren.pimenton.oldlib.bean.request;

/**
 * Answer data of voi2/voiRoomLeader/leaderBoardRule.
 */
public class LeaderBoardRuleReques {
}

/*
 * Holds one getter-only field, rule, which stays null when the answer omits it.
 */
package com.telroren.pimenton.oldlib.bean.request;

/**
 * Answer data of voi2/voiRoomLeader/leaderBoardRule: the rule text of the boards.
 */
public class LeaderBoardRuleReques {
    private String rule;

    public String getRule() {
        return rule;
    }
}

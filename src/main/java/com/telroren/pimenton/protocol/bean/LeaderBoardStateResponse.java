/*
 * Two flags, one per board, read through get-style getters; each stays false unless the answer
 * sets it true.
 */
package com.telroren.pimenton.protocol.bean;

/**
 * Answer data of api2/user/obtainLeaderBoardState: whether the user hides his online state on the
 * contribution and on the charm board.
 */
public class LeaderBoardStateResponse {
    private boolean hideContributionOnlineState;
    private boolean hideCharmOnlineState;

    public boolean getHideContributionOnlineState() {
        return hideContributionOnlineState;
    }

    public boolean getHideCharmOnlineState() {
        return hideCharmOnlineState;
    }
}

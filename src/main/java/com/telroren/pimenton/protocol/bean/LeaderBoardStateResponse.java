package com.telroren.pimenton.protocol.bean;

/**
 * Answer data of api2/user/obtainLeaderBoardState.
 */
public class LeaderBoardStateResponse {
}

package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/match/matchConfig, api2/match/matchResult, voi2/friend/cancelMatch, voi2/friend/match, voi2/friend/matchData, voi2/friend/openMatch, voi2/voiRoom/pk/startMatch.
 */
public class MatchDataBean {
}

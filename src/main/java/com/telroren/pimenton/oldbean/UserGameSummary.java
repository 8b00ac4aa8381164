package com.telroren.pimenton.oldbean;

/**
 * Answer data of voi2/game/myUserGameSummary, voi2/game/userGameSummaries.
 */
public class UserGameSummary {
}

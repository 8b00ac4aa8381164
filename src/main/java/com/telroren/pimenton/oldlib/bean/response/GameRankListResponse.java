package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/play/smallGame/getGameRankingList.
 */
public class GameRankListResponse {
}

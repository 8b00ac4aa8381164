package com.telroren.pimenton.oldbean.httpresbean;

/**
 * Answer data of api2/play/smallGame/gameList, api2/play/smallGame/getGameList, voi2/game/status/queryGameRoom, voi2/voiRoomLeader/gameRankList.
 */
public class GameListResponse {
}

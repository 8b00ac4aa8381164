/*
 * Neither the game-and-level answer nor its DataBean declares any field here.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/game/findAllGameAndLevel, api2/game/gameTypesAndLevels.
 */
public class GameTypeAndLevelResponse {
    public static class DataBean {
    }
}

package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/game/secondTop.
 */
public class GameSecondTopResponse {
}

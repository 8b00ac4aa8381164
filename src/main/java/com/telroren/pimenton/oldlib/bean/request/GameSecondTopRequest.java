package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/game/secondTop.
 */
public class GameSecondTopRequest {
}

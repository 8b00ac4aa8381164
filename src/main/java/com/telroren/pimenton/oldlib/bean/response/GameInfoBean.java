/*
 * Neither the game answer nor its DataBean declares any field here.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/wx/findByGameId.
 */
public class GameInfoBean {
    public static class DataBean {
    }
}

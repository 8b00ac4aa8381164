package com.telroren.pimenton.oldlib.bean.request;

/**
 * Answer data of voi2/voiRoom/pk/enableStartPk, voi2/voiRoom/pkEnable.
 */
public class EnableStartPkResponse {
}

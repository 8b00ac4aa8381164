package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/bbs/linesList.
 */
public class SongsLinesResponse {
}

package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/grouwing/intimate/mateDetail, api2/match/queryMatch.
 */
public class MateDetailBean {
}

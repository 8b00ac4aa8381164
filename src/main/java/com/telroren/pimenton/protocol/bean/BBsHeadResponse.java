package com.telroren.pimenton.protocol.bean;

/**
 * Answer data of api2/bbs/head.
 */
public class BBsHeadResponse {
}

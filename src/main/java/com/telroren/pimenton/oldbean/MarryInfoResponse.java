package com.telroren.pimenton.oldbean;

/**
 * Answer data of voi2/voiRoom/marryConf.
 */
public class MarryInfoResponse {
}

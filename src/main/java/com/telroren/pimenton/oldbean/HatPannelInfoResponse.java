package com.telroren.pimenton.oldbean;

/**
 * Answer data of voi2/hat/hatPannel, voi2/hat/pannel.
 */
public class HatPannelInfoResponse {
}

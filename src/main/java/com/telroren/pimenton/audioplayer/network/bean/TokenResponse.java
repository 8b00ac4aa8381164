package com.telroren.pimenton.audioplayer.network.bean;

/**
 * Answer data of live/refresh-rtc-token.
 */
public class TokenResponse {
}

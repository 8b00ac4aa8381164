package com.telroren.pimenton.audioplayer.network.bean;

/**
 * Request body of live/refresh-rtc-token.
 */
public class TokenRequest {
}

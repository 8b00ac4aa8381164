package com.telroren.pimenton.audioplayer.network.bean;

/**
 * Request body of voi2/agora/getToken.
 */
public class AgoraTokenRequest {
}

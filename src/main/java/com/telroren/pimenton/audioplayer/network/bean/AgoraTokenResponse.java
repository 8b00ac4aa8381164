/*
 * Wraps the answer, with its data typed as the nested DataBean.
 */
package com.telroren.pimenton.audioplayer.network.bean;

/**
 * Answer data of voi2/agora/getToken.
 */
public class AgoraTokenResponse {
    public static class DataBean {
    }
}

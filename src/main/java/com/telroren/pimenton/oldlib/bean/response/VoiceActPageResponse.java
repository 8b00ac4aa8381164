package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/voiRoom/act/entrance.
 */
public class VoiceActPageResponse {
}

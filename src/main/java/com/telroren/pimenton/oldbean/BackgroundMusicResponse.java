package com.telroren.pimenton.oldbean;

/**
 * Answer data of voi2/voiRoom/bg/music/backgroundMusic, voi2/voiRoom/bg/music/list.
 */
public class BackgroundMusicResponse {
}

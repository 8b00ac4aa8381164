package com.telroren.pimenton.oldbean;

/**
 * Answer data of voi2/voiRoom/fetchWord.
 */
public class GameFetchWordResponse {
}

/*
 * Holds player state codes and negative error codes with the same values as AudioErrorCodes.
 */
package com.telroren.pimenton.audioplayer.constants;

public interface PlayerStatusCodes {

    int STATE_IDLE = 0;
    int STATE_PLAYING = 1;
    int STATE_PAUSED = 2;
    int STATE_STOPPED = 4;
    int STATE_ERROR = 5;
    int STATE_PREPARING = 6;
    int STATE_SEEKING = 7;
    int STATE_RESUMING = 8;
    int STATE_STALLED = 9;
    /**
     * These reuse values from the set above: STATE_NONE equals STATE_IDLE at 0, STATE_STARTED
     * equals STATE_PLAYING at 1, and STATE_STARTING equals STATE_PAUSED at 2, so these values
     * cannot be told apart.
     */
    int STATE_NONE = 0;
    int STATE_STARTED = 1;
    int STATE_STARTING = 2;
    int STATE_BUFFERING = 3;

    int ERROR_INVALID_ARGUMENT_CODE = -2;
    int ERROR_NOT_READY_CODE = -3;
    int ERROR_REFUSED_CODE = -5;
    int ERROR_NOT_INITIALIZED_CODE = -7;
    int ERROR_REQUEST_NOT_FOUND_CODE = -17;
}

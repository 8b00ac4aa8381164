/*
 * Holds named negative integer error codes as constants for audio player code.
 */
package com.telroren.pimenton.audioplayer;

public interface AudioErrorCodes {
    int ERROR_INVALID_ARGUMENT = -2;
    int ERROR_NOT_READY = -3;
    int ERROR_REFUSED = -5;
    int ERROR_NOT_INITIALIZED = -7;
    int ERROR_REQUEST_NOT_FOUND = -17;
}

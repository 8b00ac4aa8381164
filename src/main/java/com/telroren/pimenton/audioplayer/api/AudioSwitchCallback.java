/*
 * Receives a task's outcome: onSuccess without a value, or onFailure with its Throwable.
 */
package com.telroren.pimenton.audioplayer.api;

public interface AudioSwitchCallback {

    void onFailure(Throwable error);
    void onSuccess();
}

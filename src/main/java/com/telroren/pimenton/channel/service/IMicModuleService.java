package com.telroren.pimenton.channel.service;

import android.app.Activity;

/**
 * Seat operations asked for from outside the seat list (the user card, the audio part).
 */
public interface IMicModuleService {

    /**
     * Takes the user off the seat they sit on in the current room.
     */
    void dropMic(String targetUid, Activity activity);
}

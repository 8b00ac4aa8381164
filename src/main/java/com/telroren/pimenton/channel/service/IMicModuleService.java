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

    /**
     * Puts the user onto a free seat of the current room.
     */
    void holdUpMic(String targetUid, Activity activity);

    /**
     * The user leaves the seat they sit on.
     */
    void offMic(String targetUid, Activity activity);

    /**
     * Bans the mic of the seat the user sits on.
     */
    void banMic(String targetUid, Activity activity);

    /**
     * Locks the seat the user sits on.
     */
    void lockMic(String targetUid, Activity activity);

    /**
     * Opens again (unbans, unlocks) the seat the user sits on.
     */
    void unbanMic(String targetUid, Activity activity);
}

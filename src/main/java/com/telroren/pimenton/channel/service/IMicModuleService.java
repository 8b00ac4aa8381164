package com.telroren.pimenton.channel.service;

import android.app.Activity;
import android.view.View;

import com.telroren.pimenton.channel.liveroom.AbsMicViewModel;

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

    /**
     * The seat model of the room page's seat screen in the activity (a couple room's seat screen
     * has its own kind).
     */
    AbsMicViewModel getMicViewModel(Activity activity);

    /**
     * Answers the host mic handed to the user: 2 takes it, 1 refuses it.
     */
    void handleDeliverMic(int type, Activity activity);

    /**
     * Opens the picker of the users who can take over the host mic.
     */
    void findCanDeliverUsers(Activity activity);

    /**
     * The seat view at position on the room's seat screen, null when the screen has no such seat.
     */
    View findTargetSeatViewByPosition(int position, Activity activity);
}

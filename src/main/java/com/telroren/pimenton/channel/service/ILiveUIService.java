package com.telroren.pimenton.channel.service;

import android.app.Activity;
import android.app.Dialog;

import com.telroren.pimenton.channel.mic.AbsMicFragment;

/**
 * The room's shared pieces of UI that its parts open.
 */
public interface ILiveUIService {

    /**
     * Shows the loading spinner over the activity; the caller dismisses the returned dialog.
     */
    Dialog showLoadingDialog(Activity activity);

    /**
     * The room's seat screen now shown; the seat views of the room are found through it.
     */
    void registerMicListFragment(AbsMicFragment<?, ?> fragment);

    void unregisterMicListFragment(AbsMicFragment<?, ?> fragment);

    /**
     * The seat screen now shown, null when none.
     */
    AbsMicFragment<?, ?> getMicListFragment();
}

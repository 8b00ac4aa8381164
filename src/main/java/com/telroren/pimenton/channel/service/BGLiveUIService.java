package com.telroren.pimenton.channel.service;

import com.telroren.pimenton.channel.mic.AbsMicFragment;

import android.app.Activity;
import android.app.Dialog;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.pimenton.ui.pop.LoadingDialog;

/**
 * The room's shared UI pieces, registered for ILiveUIService.
 */
public class BGLiveUIService extends AbsXService implements ILiveUIService {

    @Override
    public Dialog showLoadingDialog(Activity activity) {
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.show();
        return dialog;
    }

    private AbsMicFragment<?, ?> micListFragment;

    @Override
    public void registerMicListFragment(AbsMicFragment<?, ?> fragment) {
        micListFragment = fragment;
    }

    /**
     * Only the registered fragment clears itself: a new seat screen may already have taken its
     * place.
     */
    @Override
    public void unregisterMicListFragment(AbsMicFragment<?, ?> fragment) {
        if (micListFragment == fragment) {
            micListFragment = null;
        }
    }

    @Override
    public AbsMicFragment<?, ?> getMicListFragment() {
        return micListFragment;
    }
}

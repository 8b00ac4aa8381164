package com.telroren.pimenton.channel.service;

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
}

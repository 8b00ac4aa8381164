package com.telroren.pimenton.channel.service;

import android.app.Activity;
import android.app.Dialog;

/**
 * The room's shared pieces of UI that its parts open.
 */
public interface ILiveUIService {

    /**
     * Shows the loading spinner over the activity; the caller dismisses the returned dialog.
     */
    Dialog showLoadingDialog(Activity activity);
}

/*
 * A bare ProgressBar as the content of the transparent, undimmed base dialog, with outside touches
 * switched off while the dialog stays cancelable.
 */
package com.telroren.pimenton.ui.pop;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

/**
 * The spinner shown over a page while a request runs. A touch outside does not close it; the back
 * key does.
 */
public class LoadingDialog extends BasePopDialog {

    public LoadingDialog(@NonNull Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }
}

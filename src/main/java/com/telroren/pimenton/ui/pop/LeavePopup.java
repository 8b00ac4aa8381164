/*
 * A spinner on the transparent base dialog; setCancelable(false) keeps it open on both the back
 * key and touches outside it.
 */
package com.telroren.pimenton.ui.pop;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

/**
 * The spinner shown while the user leaves a room; it stays until the caller dismisses it.
 */
public class LeavePopup extends BasePopDialog {

    public LeavePopup(@NonNull Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}

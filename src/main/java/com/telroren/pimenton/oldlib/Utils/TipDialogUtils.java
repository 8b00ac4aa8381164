/*
 * Shows a one-button AlertDialog and returns it.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

/**
 * A tip: a message with one button that closes it.
 */
public class TipDialogUtils {

    public static Dialog showTip(Activity activity, String message, String buttonText) {
        // The positive button's listener is null, yet tapping it still closes the dialog, because
        // AlertDialog dismisses on any of its buttons.
        return new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(buttonText, null)
                .show();
    }
}

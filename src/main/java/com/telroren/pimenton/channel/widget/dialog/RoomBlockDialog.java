/*
 * Builds and shows a one-button alert for a blocked room, and adds the unfreeze time on a second
 * line only for a non-visitor.
 */
package com.telroren.pimenton.channel.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

/**
 * Tells the user the room is blocked. The owner is also told when it is unfrozen; a visitor only
 * that it is blocked. The caller decides what closing it does.
 */
public class RoomBlockDialog {

    public static Dialog show(Activity activity, boolean visitor, String title, String message, String unfreezeTime) {
        String text = message;
        // For a visitor, or when the unfreeze time is null or empty, the message is shown alone.
        if (!visitor && !TextUtils.isEmpty(unfreezeTime)) {
            text = message + "\n" + unfreezeTime;
        }
        // The button has a null listener, so tapping it only dismisses the dialog; the caller
        // attaches any closing behaviour to the returned dialog.
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton("好的", null)
                .show();
    }
}

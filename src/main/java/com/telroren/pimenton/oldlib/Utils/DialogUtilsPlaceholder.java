/*
 * A single factory that shows the seat screen's deliver-users layout anchored to the bottom of the
 * screen and returns it for the caller to fill.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;

import com.telroren.pimenton.channel.R;

import java.util.List;

/**
 * Dialogs of the room's seat screen.
 */
public class DialogUtilsPlaceholder {

    /**
     * Shows, at the bottom of the screen, the list of users the host mic can be handed to; the
     * caller fills the list (id rl_list) with users.
     */
    public static Dialog createDeliverUsersDialog(Activity activity, List<?> users) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.seatscreen_dialog_deliver_users);
        // Gravity goes on the window, so the dialog sits at the screen's bottom edge.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        return dialog;
    }
}

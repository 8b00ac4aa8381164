/*
 * Two-step prompt: a message dialog, then RealNameDialog if the user presses OK. Cancel just
 * closes the dialog, so JsRealNameEvent(1) is posted only after the user confirms and
 * RealNameDialog runs its callback.
 */
package com.telroren.pimenton.oldlib.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.telroren.pimenton.oldlib.realname.RealNameDialog
import com.telroren.pimenton.protocol.eventbus.JsRealNameEvent
import com.telroren.pimenton.utils.EventBusUtils

/**
 * The real-name prompt a web page asks for (realNameAuthentication): the page's reason, then the
 * ID-card dialog; a passed check is announced as JsRealNameEvent(1), as a page's own real-name
 * result is.
 */
class RealNameDialogs {

    companion object Helper {

        /**
         * A null message gives a dialog with no message text; the activity is used both to build
         * this dialog and to open RealNameDialog.
         */
        fun show(activity: Activity, message: String?) {
            AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    RealNameDialog.show(activity) { EventBusUtils.postSticky(JsRealNameEvent(1)) }
                }
                .show()
        }
    }
}

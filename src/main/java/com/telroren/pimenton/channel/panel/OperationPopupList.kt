/*
 * Shows the names as an AlertDialog list; picking one closes the dialog and then runs the Runnable
 * at the same index.
 */
package com.telroren.pimenton.channel.panel

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * A list of choices (for example the durations of a kick or a mute): picking name i runs
 * operation i and closes the list.
 */
class OperationPopupList(
    private val activity: Activity,
    private val names: List<String>,
    private val operations: List<Runnable>,
) {
    fun show() {
        AlertDialog.Builder(activity)
            .setItems(names.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                // operations must hold an entry for every index of names.
                operations[which].run()
            }
            .show()
    }
}

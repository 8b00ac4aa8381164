/*
 * Confirmation prompt: showHintDialog builds a HintDialogFragment, stores the hint and callback on
 * it and shows it under one tag, or skips the dialog when the hint is null. The fragment's alert
 * dialog reads both fields when it is built, and each button sends a single Boolean to the stored
 * callback.
 */
package com.telroren.pimenton.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

private const val HINT_DIALOG_TAG = "HintDialog"

/**
 * Shows hintText with a confirm and a cancel button and reports the choice to callback (true for
 * confirm). Without a hint no dialog is shown and callback gets true at once.
 */
fun FragmentManager.showHintDialog(hintText: String?, callback: (Boolean) -> Unit) {
    if (hintText == null) {
        callback(true)
        return
    }
    // Both fields are set before show() because the dialog itself is built later, when the
    // fragment manager creates it and calls onCreateDialog.
    val dialog = HintDialogFragment()
    dialog.hintText = hintText
    dialog.callback = callback
    dialog.show(this, HINT_DIALOG_TAG)
}

/**
 * Not cancelable, so the callback gets exactly one answer from one of the two buttons. The hint and
 * callback live only in this instance and are not saved across re-creation.
 */
class HintDialogFragment : DialogFragment() {

    var hintText: String? = null
    var callback: ((Boolean) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setMessage(hintText)
            .setPositiveButton(R.string.hint_dialog_confirm) { _, _ -> callback?.invoke(true) }
            .setNegativeButton(R.string.hint_dialog_cancel) { _, _ -> callback?.invoke(false) }
            .create()
    }
}

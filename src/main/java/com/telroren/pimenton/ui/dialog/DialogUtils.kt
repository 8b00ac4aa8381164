package com.telroren.pimenton.ui.dialog

import android.app.Dialog
import android.content.Context

object DialogUtils {

    /**
     * Builds and shows a dark dialog with no header; the returned dialog is already showing.
     */
    fun showConfirmDialog(
        context: Context,
        title: String,
        cancelTxt: String,
        confirmTxt: String,
        success: () -> Unit,
        cancel: (() -> Unit)? = null
    ): Dialog {
        // Empty header makes the dialog hide its header view.
        val bean = ConfirmDialogInfo("", title, cancelTxt, confirmTxt)
        val dialog = CommonDarkDialog(
            context,
            bean,
            success,
            cancel
        )
        dialog.show()
        return dialog
    }

    /**
     * Button labels and header fall back to ConfirmDialogInfo defaults; cancel only dismisses.
     */
    fun showCommonDarkDialog(
        context: Context,
        title: String,
        success: () -> Unit
    ): Dialog {
        val bean = ConfirmDialogInfo(
            title = title
        )
        val dialog = CommonDarkDialog(
            context,
            bean,
            success
        )
        dialog.show()
        return dialog
    }

    /**
     * Light variant of showCommonDarkDialog with the same defaults.
     */
    fun showCommonLightDialog(
        context: Context,
        title: String,
        success: () -> Unit
    ): Dialog {
        val bean = ConfirmDialogInfo(
            title = title
        )
        val dialog = CommonLightDialog(
            context,
            bean,
            success
        )
        dialog.show()
        return dialog
    }
}

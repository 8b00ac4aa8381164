/*
 * Helpers that build a ConfirmDialogInfo from a few arguments and create a CommonDarkDialog or
 * CommonLightDialog with it. Each helper shows the dialog at once and returns it, so the caller
 * can dismiss it later. The JvmStatic helpers take Runnable so Java code can call them as static
 * methods.
 */
package com.telroren.pimenton.ui.dialog

import android.app.Dialog
import android.content.Context

object DialogUtils {

    fun showConfirmDialog(
        context: Context,
        title: String,
        cancelTxt: String,
        confirmTxt: String,
        success: () -> Unit,
        cancel: (() -> Unit)? = null
    ): Dialog {
        // The empty header hides the header view.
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

    fun showCommonDarkDialog(
        context: Context,
        title: String,
        success: () -> Unit
    ): Dialog {
        // Only the title is set; the header and button labels come from the ConfirmDialogInfo
        // defaults.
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
    /**
     * Shows message with a single button that closes the dialog.
     */
    @JvmStatic
    fun showErrorDialog(context: Context, message: String): Dialog {
        // buttonLeft is empty, so the cancel button shows no text, and either button only closes
        // the dialog since no callbacks are passed.
        val dialog = CommonLightDialog(context, ConfirmDialogInfo(title = message, buttonLeft = "", buttonRight = "知道了"))
        dialog.show()
        return dialog
    }

    /**
     * Asks whether to unbind the account of accountType ("QQ" or "WX"); confirming runs onConfirm.
     */
    @JvmStatic
    fun showUnbindConfirm(context: Context, accountType: String, onConfirm: Runnable): Dialog {
        // Any accountType other than exactly "QQ", including "WX", gets the second label.
        val name = if (accountType == "QQ") "QQ" else "微信"
        val dialog = CommonLightDialog(
            context,
            ConfirmDialogInfo(title = "确定解除${name}绑定吗？", buttonLeft = "取消", buttonRight = "解绑"),
            { onConfirm.run() }
        )
        dialog.show()
        return dialog
    }

    /**
     * Shows message; its confirm button runs onConfirm.
     */
    @JvmStatic
    fun showMessageDialog(context: Context, message: String, onConfirm: Runnable): Dialog {
        // The cancel button gets no callback and only dismisses.
        val dialog = CommonLightDialog(context, ConfirmDialogInfo(title = message), { onConfirm.run() })
        dialog.show()
        return dialog
    }
}

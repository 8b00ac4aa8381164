/*
 * Shows a bottom-anchored dialog where the user types a gift count, then returns a checked value
 * through callbacks. show builds the dialog from a layout and wires the confirm button to
 * onConfirm. It opens the keyboard once the field is shown and keeps the dialog in currentDialog
 * so that dismiss can close it later. onConfirm shows a toast and leaves the dialog open for
 * empty, non-numeric or out-of-range text; otherwise it closes the dialog and passes the number
 * on. Any closing of the dialog runs the onDismiss callback.
 */
package com.telroren.pimenton.channel.container.gift

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.telroren.pimenton.channel.R

/**
 * Description   礼物数量输入弹窗控制器。
 * 管理弹窗的显示、销毁、键盘弹起以及确认逻辑。
 */
class GiftCountDialog {

    /**
     * The last dialog opened by show; dismiss reads it and clears it only after closing a dialog
     * that is still visible.
     */
    private var currentDialog: Dialog? = null

    /**
     * 显示自定义礼物数量输入弹窗。
     *
     * @param context      页面上下文，用于 Dialog 构建
     * @param onComplete   数字回调，范围 [1, 9999]
     * @param onDismiss   弹窗关闭时触发
     */
    fun show(context: Context, onComplete: androidx.core.util.Consumer<Int>, onDismiss: Runnable) {
        val dialog = Dialog(context, R.style.DialogTransparentNoTitle_NoDim_Bottom)
        dialog.setContentView(R.layout.gj_res_dialog_edit_gift_count)
        val btnConfirm = dialog.findViewById<View>(R.id.btnConfirmGiftCount)
        val editCount = dialog.findViewById<EditText>(R.id.editCountInput)

        btnConfirm.setOnClickListener { v -> onConfirm(editCount, dialog, onComplete, v) }

        // The window is asserted non-null; full width, wrap-content height and bottom gravity make
        // the dialog sit along the bottom edge.
        val window = dialog.window!!
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)

        dialog.show()
        // Posted so that the keyboard request runs after the shown dialog's field has been laid
        // out, not during show itself.
        editCount.post { showKeyboard(editCount) }
        // Although it is set after show, this listener fires on every later closing, whether it
        // comes from onConfirm, from dismiss or from a cancel.
        dialog.setOnDismissListener { di -> onDialogDismissed(onDismiss, di) }
        currentDialog = dialog
    }

    /**
     * 销毁当前弹窗，仅在窗口可见时才 dismiss。
     */
    fun dismiss() {
        val dialog = currentDialog ?: return
        if (dialog.isShowing) {
            dialog.dismiss()
            currentDialog = null
        }
    }

    /**
     * 弹窗销毁回调。
     */
    private fun onDialogDismissed(onDismiss: Runnable, di: DialogInterface) {
        onDismiss.run()
    }

    /**
     * 弹起键盘
     */
    private fun showKeyboard(editCount: EditText) {
        KeyboardUtils.showSoftInput(editCount)
    }

    /**
     * 确认按钮点击回调 校验输入范围 [1, 9999]（当前按钮逻辑：输入非法时弹Toast提示、不关闭弹窗），
     * 合法时回调数字并关闭弹窗。
     */
    private fun onConfirm(
        editCount: EditText,
        dialog: Dialog,
        onComplete: androidx.core.util.Consumer<Int>,
        view: View
    ) {
        val input = editCount.text.toString()
        if (TextUtils.isEmpty(input)) {
            ToastUtils.showShort("请输入1到9999的数字")
            return
        }
        var count: Int
        try {
            // toInt throws for text with non-digits or a value past Int range, so for example
            // "abc" or "99999999999" lands in the catch and shows the same toast.
            count = input.toInt()
        } catch (e: Exception) {
            ToastUtils.showShort("请输入1到9999的数字")
            return
        }
        // Bounds are inclusive: 1 and 9999 pass, while 0 and 10000 show the toast and keep the
        // dialog open for another try.
        if (count < 1 || count > 9999) {
            ToastUtils.showShort("请输入1到9999的数字")
            return
        }
        // Only valid input reaches this point; every failed check above returns early without
        // closing the dialog or calling onComplete.
        dialog.dismiss()
        onComplete.accept(count)
    }
}

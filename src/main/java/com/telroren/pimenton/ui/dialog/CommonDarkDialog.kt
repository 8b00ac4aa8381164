/*
 * Confirm dialog on the dark layout. It fills an optional header, a title and two button labels
 * from a ConfirmDialogInfo, and each button runs its optional callback and then dismisses.
 */
package com.telroren.pimenton.ui.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import com.telroren.pimenton.ui.R
import com.telroren.pimenton.ui.databinding.DialogCommonLayoutBinding

class CommonDarkDialog(
    context: Context,
    var bean: ConfirmDialogInfo,
    var success: (() -> Unit)? = null,
    var cancel: (() -> Unit)? = null
) : BaseBindingDialog<DialogCommonLayoutBinding>(context) {

    override fun getLayoutId() = R.layout.dialog_common_layout

    init {

        // An empty header hides the view with GONE, so it takes no space; the title follows the
        // same rule below.
        if (bean.header.isEmpty()) {
            dataBinding.tvHeader.visibility = View.GONE
        } else {
            dataBinding.tvHeader.visibility = View.VISIBLE
            dataBinding.tvHeader.text = bean.header
        }

        if (bean.title.isNotEmpty()) {
            dataBinding.tvTitle.visibility = View.VISIBLE
            dataBinding.tvTitle.text = bean.title
        } else {
            dataBinding.tvTitle.visibility = View.GONE
        }

        // Only a SpannableStringBuilder title gets LinkMovementMethod, so clickable spans in it
        // respond to taps.
        if (bean.title is SpannableStringBuilder) {
            dataBinding.tvTitle.movementMethod = LinkMovementMethod.getInstance()
        }

        dataBinding.tvCancel.text = bean.buttonLeft
        dataBinding.tvConfirm.text = bean.buttonRight

        dataBinding.tvConfirm.setOnClickListener { onSuccessClick(it) }
        dataBinding.tvCancel.setOnClickListener { onCancelClick(it) }

    }

    /**
     * The callback runs before dismiss, so it still sees the dialog showing.
     */
    private fun onSuccessClick(view: View){
        success?.invoke()
        dismiss()
    }

    private fun onCancelClick(view: View){
        cancel?.invoke()
        dismiss()
    }
}

/*
 * Same confirm behavior as the dark variant but inflated from the light layout. The optional
 * header and title are shown only when non-empty, and both buttons run their callback and close.
 */
package com.telroren.pimenton.ui.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import com.telroren.pimenton.ui.R
import com.telroren.pimenton.ui.databinding.DialogLightCommonLayoutBinding

class CommonLightDialog(
    context: Context,
    var bean: ConfirmDialogInfo,
    var success: (() -> Unit)? = null,
    var cancel: (() -> Unit)? = null
) : BaseBindingDialog<DialogLightCommonLayoutBinding>(context) {

    override fun getLayoutId() = R.layout.dialog_light_common_layout

    /**
     * Runs after the base constructor, so dataBinding is already inflated here.
     */
    init {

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


        // Checks the runtime type of title; a plain String keeps the default movement method.
        if (bean.title is SpannableStringBuilder) {
            dataBinding.tvTitle.movementMethod = LinkMovementMethod.getInstance()
        }

        dataBinding.tvCancel.text = bean.buttonLeft
        dataBinding.tvConfirm.text = bean.buttonRight

        // A null success or cancel callback still dismisses the dialog on tap.
        dataBinding.tvConfirm.setOnClickListener { onSuccessClick(it) }
        dataBinding.tvCancel.setOnClickListener { onCancelClick(it) }
    }

    private fun onSuccessClick(view: View){
        success?.invoke()
        dismiss()
    }

    private fun onCancelClick(view: View){
        cancel?.invoke()
        dismiss()
    }
}

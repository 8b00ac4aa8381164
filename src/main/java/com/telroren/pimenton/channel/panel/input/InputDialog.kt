/*
 * A full-width dialog at the bottom with a text field and a send button, using the activity's
 * MsgInputViewModel. The constructor registers an observer that dismisses the dialog on the
 * owner's ON_DESTROY. The dismiss listener removes that observer again, so the owner keeps no
 * reference to a dismissed dialog.
 */
package com.telroren.pimenton.channel.panel.input

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.databinding.DialogVoiInputPanelBinding

/**
 * The room's message input at the bottom of the page: send posts the text to the room's chat and
 * closes the input; a message the server refuses stays in the input. It closes with its owner.
 */
class InputDialog(private val lifecycleOwner: LifecycleOwner, activity: AppCompatActivity) : Dialog(activity) {

    private val binding: DialogVoiInputPanelBinding =
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_voi_input_panel, null, false)
    /**
     * Scoped to the activity, so every input dialog made in that activity uses the same model.
     */
    private val viewModel = ViewModelProvider(activity).get(MsgInputViewModel::class.java)
    private val ownerObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) dismiss()
    }

    init {
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.btnSend.setOnClickListener { send() }
        lifecycleOwner.lifecycle.addObserver(ownerObserver)
        // A Dialog keeps only one dismiss listener; a caller setting its own replaces this one,
        // and the observer then stays registered.
        setOnDismissListener { lifecycleOwner.lifecycle.removeObserver(ownerObserver) }
    }

    private fun send() {
        // Without a current room the send button does nothing.
        val roomId = ServiceCenter.getService(ILiveModuleService::class.java).roomId ?: return
        viewModel.sendMsg(null, binding.etInput.text.toString(), roomId) { sent ->
            if (sent) {
                binding.etInput.setText("")
                dismiss()
            } else {
                ToastUtils.showShort(R.string.voiceroom_send_failed)
            }
        }
    }
}

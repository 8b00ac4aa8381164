/*
 * Shows a bottom-anchored dialog to the current user when a room message of type 175 names their
 * user id as its target. onInterceptMessage reports exactly those messages as intercepted, and
 * onMessage handles them. onMessage parses the message's JSON dataContent for banEndTime, inflates
 * the dialog layout and fills its text. The container declares no layout of its own and takes its
 * room view model from the live module service.
 */
package com.telroren.pimenton.channel.container

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SpanUtils
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.base.container.BaseContainer
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.im.conversation.MessageInfo
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.wtp.log.Logger
import org.json.JSONObject

class DisableMsgContainer(root: View?, lifecycleOwner: LifecycleOwner?) :
    BaseContainer<AbsRoomModel, ViewDataBinding>(root, lifecycleOwner) {

    private val tag = "DisableMsgContainer"

    override fun initView() {

    }

    override fun getLayoutId(): Int {
        // Returns 0 rather than a layout id; the dialog built in onMessage is the only view this
        // container creates.
        return 0
    }

    override fun createViewModel(context: Context?): AbsRoomModel {
        return ServiceCenter.getService(ILiveModuleService::class.java).getRoomViewModel(getActivity())
    }

    override fun onMessage(msg: MessageInfo?) {
        super.onMessage(msg)
        // A null message or a message without a voice-room bean ends here with no effect.
        val messageInfo = msg?.voiceRoomMsgInfoBean ?: return
        // 175: the current user was muted in this room
        if (messageInfo.vcType == 175) {
            // userId is turned into a string so it can be compared with targetUid; messages aimed
            // at other users in the room show nothing.
            val myUid = ServiceCenter.getService(IUserModule::class.java).userId.toString()
            if (messageInfo.targetUid != myUid) return
            try {
                // optString yields an empty string when the key is absent; malformed dataContent
                // throws and is caught below, so no dialog appears.
                val endTime =
                    JSONObject(messageInfo.dataContent).optString("banEndTime")
                val dialog =
                    Dialog(activity, R.style.DialogTransparentNoTitle_NoDim_Bottom)
                dialog.setContentView(R.layout.gj_res_dialog_disable_msg_vr)
                val tvContent = dialog.findViewById<TextView>(R.id.tvContent)
                // Example: dataContent without banEndTime gives "", so only the fixed text is
                // shown.
                if (TextUtils.isEmpty(endTime)) {
                    tvContent.text = "您已被当前房间的管理员禁言"
                } else {
                    // Builds two spans, the lead-in line and the bracketed end time, each in its
                    // own foreground colour; create() applies them to tvContent.
                    SpanUtils.with(tvContent).append("您已被当前房间的管理员禁言至\n")
                        .setForegroundColor(Color.parseColor("#CFDEFF")).append("【$endTime】")
                        .setForegroundColor(Color.parseColor("#FFD34D"))
                        .create()
                }
                dialog.findViewById<View>(R.id.btnOk).setOnClickListener { dialog.dismiss() }
                // Window size and gravity are set after setContentView, making the dialog full
                // width, content height and pinned to the bottom.
                dialog.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                dialog.window!!.setGravity(Gravity.BOTTOM)
                dialog.show()
            } catch (e: Exception) {
                // Any failure while parsing or building the dialog is logged and swallowed.
                Logger.error(tag, "onAboutMsgNotify error", e)
            }
        }
    }

    /**
     * The super result is ignored; only type 175 returns true, and a null message or bean returns
     * false.
     */
    override fun onInterceptMessage(msg: MessageInfo?): Boolean {
        super.onInterceptMessage(msg)
        val messageInfo = msg?.voiceRoomMsgInfoBean ?: return false
        return messageInfo.vcType == 175
    }


    override fun isMessageEnabled(): Boolean {
        return true
    }

}

/*
 * Shows a voice-room lock-room system message as one line of text in the chat list. createFactory
 * gives the adapter a factory that inflates the shared text item layout into an AbsTextHolder.
 * bindView then logs the raw custom payload and fills that holder from the message's voice-room
 * info.
 */
package com.telroren.pimenton.channel.message

import android.content.Context
import android.view.ViewGroup
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.message.AbsMessage
import com.telroren.pimenton.channel.core.message.adapter.AdapterItem
import com.telroren.pimenton.channel.core.message.chat.ChatList
import com.telroren.pimenton.channel.core.message.chat.ChatMessage
import com.telroren.pimenton.im.bean.MessageInfo1
import com.telroren.pimenton.oldlib.imcommon.bean.VoiceLockRoomIMBean
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils
import com.telroren.pimenton.utils.BaseApp

class ChatVcLockRoomMessage(msgInfo: MessageInfo1?) : AbsMessage<AbsTextHolder>(msgInfo) {
    private fun anonymous(context: Context, viewGroup: ViewGroup?): AbsTextHolder {
        val view = UIUtils.inflate(
            context,
            R.layout.gj_res_msg_item_text_layout,
            viewGroup,
            false
        )
        return AbsTextHolder(view)
    }

    override fun bindView(
        chatList: ChatList<out ChatMessage<*>>?,
        viewHolder: AbsTextHolder,
        position: Int
    ) {
        // Turns the custom element bytes into a String with the platform default charset, only so
        // they can be logged.
        com.telroren.wtp.log.Logger.j("CustomMsg_Holder", String(msgInfo.timMessage.customElem.data))
        val vcMsgInfo = msgInfo.voiceRoomMsgInfoBean
        viewHolder.mTvMsg.setTextColor(BaseApp.application.getResources().getColor(R.color.chat_system_msg_color))

        // If the voice-room info is null, the text stays as the recycled holder last showed it;
        // only the colour and the click listener are reset.
        vcMsgInfo?.let {
            val lockRoomInfo = VoiceLockRoomIMBean.getlockroominfo(it.dataContent)
            viewHolder.mTvMsg.text = lockRoomInfo.content
        }
        // Removes any click listener a recycled holder may still carry from another message kind.
        viewHolder.mTvMsg.setOnClickListener(null)

    }

    override fun createFactory(): AdapterItem.ViewHolderFactory<AbsTextHolder> {
        return AdapterItem.ViewHolderFactory { context, viewGroup ->
            anonymous(
                context,
                viewGroup
            )
        }
    }

}

/*
 * Renders a system notice row for the voice room. The factory inflates the sys layout into a
 * holder that caches a single TextView. bindView reads the voiceRoomMsgInfoBean payload and
 * switches on vcType. Type 173 parses dataContent as JSON and shows one of two fixed sentences.
 * Type 177 shows content as it is. Any other vcType leaves the text from the holder's previous
 * binding.
 */
package com.telroren.pimenton.channel.message

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.message.AbsMessage
import com.telroren.pimenton.channel.core.message.adapter.AdapterItem
import com.telroren.pimenton.channel.core.message.chat.ChatList
import com.telroren.pimenton.channel.core.message.chat.ChatMessage
import com.telroren.pimenton.channel.core.message.chat.ChatMsgHolder
import com.telroren.pimenton.im.conversation.MessageInfo
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils
import org.json.JSONObject

open class ChatSysMessage(msgInfo: MessageInfo?) : AbsMessage<ChatSysMessage.ViewHolder>(msgInfo) {
    override fun bindView(
        chatList: ChatList<out ChatMessage<*>>?,
        viewHolder: ViewHolder,
        position: Int,
    ) {
        // The !! means a null msgInfo throws a NullPointerException here instead of skipping the
        // bind.
        val chatDomain = msgInfo!!.voiceRoomMsgInfoBean
        when (chatDomain.vcType) {
            // public-screen chat switched on or off
            173 -> {
                val dataContent = chatDomain.dataContent
                // If dataContent is malformed, the constructor throws JSONException, and nothing
                // in this method catches it.
                val jsonObject = JSONObject(dataContent)
                // optBoolean returns false when the key is missing or can't be read as a boolean.
                // For example, {"sendMsgStatus":true} picks the first sentence, while {} picks the
                // second.
                val sendMsgStatus = jsonObject.optBoolean("sendMsgStatus")
                if (sendMsgStatus) {
                    viewHolder.tvText.text = "此房间公屏消息已开启"
                } else {
                    viewHolder.tvText.text = "此房间公屏消息已关闭"
                }
            }
            // The server-supplied text is shown without any prefix or formatting.
            177 -> {
                viewHolder.tvText.text = chatDomain.content
            }
        }
    }

    override fun createFactory(): AdapterItem.ViewHolderFactory<ViewHolder?> {
        return AdapterItem.ViewHolderFactory { context, group -> createViewHolder(context, group) }
    }

    private fun createViewHolder(context: Context?, group: ViewGroup?): ViewHolder {
        val itemRoot =
            UIUtils.inflate(context, R.layout.gj_res_msg_item_sys_layout, group, false)
        return ViewHolder(itemRoot)
    }

    class ViewHolder(itemRoot: View) : ChatMsgHolder(itemRoot) {
        val tvText: TextView

        init {
            // The lookup runs once at construction, so bindView only sets the text.
            tvText = itemRoot.findViewById(R.id.tv_text)
        }
    }
}

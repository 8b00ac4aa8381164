/*
 * Renders an announcement row in the chat list. The factory inflates the notice layout into a
 * ViewHolder that caches its TextView once, and bindView then fills that view from the message's
 * msgType and vcAnnounce. Two of the types show a bracketed label before the text and clear any
 * click listener. The plain type shows the raw text and sends taps to the holder's contentClicked.
 * Because holders are reused, each branch sets or clears the listener itself, and a msgType
 * outside the three keeps the text and listener from the holder's previous binding.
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
import com.telroren.pimenton.utils.BaseApp

open class ChatNoticeMessage(msgInfo: MessageInfo?) : AbsMessage<ChatNoticeMessage.ViewHolder>(msgInfo) {
    override fun bindView(chatList: ChatList<out ChatMessage<*>>?, viewHolder: ViewHolder, position: Int) {
        // The color is set before the type switch, so it applies on every bind, even when msgInfo
        // is null or the type is unmatched.
        viewHolder.noticeText.setTextColor(
            BaseApp.application.getResources().getColor(R.color.color_vc_chat_header_name)
        )
        // A local copy lets the null check smart-cast msgInfo for the rest of the method.
        val msgInfo: MessageInfo? = this.msgInfo
        if (msgInfo != null) {
            when (msgInfo.msgType) {
                // room announcement
                8217 -> {
                    // For example, a vcAnnounce of "Welcome" shows as "【房间公告】Welcome".
                    val messageContent = "【房间公告】" + msgInfo.vcAnnounce
                    viewHolder.noticeText.setText(messageContent)
                    // Removes any listener left by an earlier clickable 8816 binding of this
                    // reused holder.
                    viewHolder.noticeText.setOnClickListener(null)
                }
                // plain announcement text, clickable
                8816 -> {
                    val text = msgInfo.vcAnnounce
                    viewHolder.noticeText.setText(text)
                    // The lambda captures this holder, so the tap is reported for the row that was
                    // bound here.
                    viewHolder.noticeText.setOnClickListener(View.OnClickListener { view ->
                        onItemClick(
                            viewHolder,
                            view
                        )
                    })
                }
                // official announcement
                8992 -> {
                    val messageContent2 = "【官方公告】" + msgInfo.vcAnnounce
                    viewHolder.noticeText.setText(messageContent2)
                    viewHolder.noticeText.setOnClickListener(null)
                }
            }
        }
    }

    override fun createFactory(): AdapterItem.ViewHolderFactory<ViewHolder?> {
        return AdapterItem.ViewHolderFactory { context, group -> createViewHolder(context, group) }
    }

    private fun createViewHolder(context: Context?, group: ViewGroup?): ViewHolder {
        // The same notice layout is used by ChatNoticeMessageBG.
        val itemRoot = UIUtils.inflate(context, R.layout.gj_res_msg_item_notice_layout, group, false)
        return ViewHolder(itemRoot)
    }

    private fun onItemClick(viewHolder: ViewHolder, view: View) {
        viewHolder.contentClicked()
    }

    /**
     * The view lookup runs once per holder, so bindView does no searching.
     */
    class ViewHolder(itemRoot: View) : ChatMsgHolder(itemRoot) {
        val noticeText: TextView

        init {
            noticeText = itemRoot.findViewById(R.id.tv_notice_text)
        }
    }
}

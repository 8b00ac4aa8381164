/*
 * Renders announcement rows like ChatNoticeMessage, but it also styles each row by type. The
 * holder caches both the notice TextView and the row root (chat_item_root), and bindView sets the
 * text, click listener, text color and row background according to msgType. The text color is
 * reset to chat_special_color on every bind, but the background changes only in the 8217 and 8992
 * branches. An 8816 binding therefore keeps whatever background the reused holder last had. Types
 * outside the three keep the previous text and listener.
 */
package com.telroren.pimenton.channel.message

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.message.AbsMessage
import com.telroren.pimenton.channel.core.message.adapter.AdapterItem
import com.telroren.pimenton.channel.core.message.chat.ChatList
import com.telroren.pimenton.channel.core.message.chat.ChatMessage
import com.telroren.pimenton.channel.core.message.chat.ChatMsgHolder
import com.telroren.pimenton.im.conversation.MessageInfo
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils
import com.telroren.pimenton.utils.BaseApp
import com.telroren.wtp.app.AppContextHolder

open class ChatNoticeMessageBG(msgInfo: MessageInfo?) :
    AbsMessage<ChatNoticeMessageBG.ViewHolder>(msgInfo) {
    override fun bindView(
        chatList: ChatList<out ChatMessage<*>>?,
        viewHolder: ViewHolder,
        position: Int
    ) {
        // This is the default color. The 8217 branch sets the same color again, and the 8992
        // branch replaces it with color_FBFBFB.
        viewHolder.noticeText.setTextColor(
            BaseApp.application.resources.getColor(
                R.color.chat_special_color
            )
        )
        // When msgInfo is null, the only change is the default text color.
        msgInfo?.let {
            when (it.msgType) {
                // room announcement
                8217 -> {
                    viewHolder.noticeText.text = "【房间公告】" + it.vcAnnounce
                    viewHolder.noticeText.setOnClickListener(null)
                    viewHolder.noticeText.setTextColor(ContextCompat.getColor(AppContextHolder.instance.getContext(), R.color.chat_special_color))
                    // The background goes on the whole row root, not only on the text view.
                    viewHolder.chatItemRoot.setBackgroundResource(R.drawable.rect_solide_2e8694ff_r4)
                }
                // plain announcement text, clickable
                8816 -> {
                    val text = it.vcAnnounce
                    viewHolder.noticeText.text = text
                    // The tap goes to the holder's contentClicked. The view parameter is passed
                    // along but not read.
                    viewHolder.noticeText.setOnClickListener { view: View -> onItemClick(viewHolder,view) }
                }
                // platform announcement
                8992 -> {
                    viewHolder.noticeText.text = "【平台公告】" + it.vcAnnounce
                    viewHolder.noticeText.setOnClickListener(null)
                    // This overrides the default color set at the top of bindView. It pairs with
                    // the common chat background on the next line.
                    viewHolder.noticeText.setTextColor(ContextCompat.getColor(AppContextHolder.instance.getContext(), R.color.color_FBFBFB))
                    viewHolder.chatItemRoot.setBackgroundResource(R.drawable.rect_voi_common_chat_bg)
                }
            }
        }
    }

    override fun createFactory(): AdapterItem.ViewHolderFactory<ViewHolder?> {
        return AdapterItem.ViewHolderFactory { context, group ->
            createViewHolder(
                context,
                group
            )
        }
    }

    private fun createViewHolder(context: Context?, group: ViewGroup?): ViewHolder {
        // Both views the holder looks up, tv_notice_text and chat_item_root, come from this
        // layout.
        val itemRoot = UIUtils.inflate(context, R.layout.gj_res_msg_item_notice_layout, group, false)
        return ViewHolder(itemRoot)
    }

    private fun onItemClick(viewHolder: ViewHolder, view: View) {
        viewHolder.contentClicked()
    }

    /**
     * Both lookups run once per holder, so each bind only sets properties on the cached views.
     */
    class ViewHolder(itemRoot: View) : ChatMsgHolder(itemRoot) {
        val noticeText: TextView

        val chatItemRoot: View

        init {
            noticeText = itemRoot.findViewById(R.id.tv_notice_text)
            chatItemRoot = itemRoot.findViewById(R.id.chat_item_root)
        }
    }
}

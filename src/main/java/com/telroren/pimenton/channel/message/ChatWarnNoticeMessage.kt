/*
 * Shows a warning notice row in the chat list. The factory inflates the notice layout into a
 * ViewHolder that looks up the text and close views once. bindView then fills that holder for each
 * position. Tapping the close icon posts a sticky MessageEmptyEvent through EventBusUtils. Only
 * messages of type 12416 get their text written, in a fixed foreground color.
 */
package com.telroren.pimenton.channel.message

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.event.MessageEvents
import com.telroren.pimenton.channel.core.message.AbsMessage
import com.telroren.pimenton.channel.core.message.adapter.AdapterItem
import com.telroren.pimenton.channel.core.message.chat.ChatMsgHolder
import com.telroren.pimenton.channel.core.message.chat.ChatList
import com.telroren.pimenton.channel.core.message.chat.ChatMessage
import com.telroren.pimenton.im.bean.MessageInfo1
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils
import com.telroren.pimenton.utils.EventBusUtils

open class ChatWarnNoticeMessage(msgInfo: MessageInfo1?) : AbsMessage<ChatWarnNoticeMessage.ViewHolder>(msgInfo) {
    override fun bindView(context: ChatList<out ChatMessage<*>>?, viewHolder: ViewHolder, position: Int) {
        // The listener is set again on every bind, so a recycled holder never keeps an older one.
        // Because the event is sticky, a subscriber that registers later still receives the last
        // one posted.
        viewHolder.mIvClose.setOnClickListener { EventBusUtils.postSticky(MessageEvents.MessageEmptyEvent()) }
        val info = msgInfo
        // Only message type 12416 carries the notice text
        if (info != null && 12416 == info.msgType) {
            // A null content is appended as an empty string rather than failing. create() writes
            // the built spans into mTvNotice.
            SpanUtils.with(viewHolder.mTvNotice)
                    .append(
                            info.voiceRoomMsgInfoBean?.content ?: ""
                    )
                    .setForegroundColor(Color.parseColor("#E09846")).create()
        }
    }

    override fun createFactory(): AdapterItem.ViewHolderFactory<ViewHolder> {
        // The adapter calls this with the list's parent. Passing false for attachToRoot leaves
        // attaching the view to the adapter.
        return AdapterItem.ViewHolderFactory<ViewHolder> { context: Context, parent: ViewGroup ->
            ViewHolder(UIUtils.inflate(context, R.layout.gj_res_msg_item_warn_notice_layout, parent, false))
        }
    }

    class ViewHolder(itemView: View) : ChatMsgHolder(itemView) {
        val mTvNotice: TextView
        val mIvClose: ImageView

        /**
         * The views are found once per holder, so later binds skip the findViewById lookups.
         */
        init {
            mTvNotice = itemView.findViewById(R.id.tv_notice_text)
            mIvClose = itemView.findViewById(R.id.iv_close)
        }
    }
}

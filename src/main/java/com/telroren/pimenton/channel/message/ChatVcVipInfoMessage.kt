/*
 * Renders the system chat line for room VIP events. bindView picks the sentence by the message's
 * vcType and builds it with SpanUtils on the holder's single text view. The message's content
 * string is parsed into a VoiceRoomMsgInfoBean, and its vipBadge (type 41) or vipLevel (type 42)
 * is written into the sentence. The sender's nickname is a clickable span that calls the holder's
 * nameClicked with the sender's uid and nick. Only vcType 41 and 42 set any text; any other value
 * leaves the view as it was.
 */
package com.telroren.pimenton.channel.message

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.message.AbsMessage
import com.telroren.pimenton.channel.core.message.adapter.AdapterItem
import com.telroren.pimenton.channel.core.message.chat.ChatMsgHolder
import com.telroren.pimenton.channel.core.message.chat.ChatList
import com.telroren.pimenton.channel.core.message.chat.ChatMessage
import com.telroren.pimenton.im.bean.MessageInfo1
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean
import com.telroren.pimenton.utils.BaseApp

class ChatVcVipInfoMessage(msgInfo: MessageInfo1?) : AbsMessage<ChatVcVipInfoMessage.ViewHolder>(msgInfo) {

    override fun createFactory(): AdapterItem.ViewHolderFactory<ViewHolder> {
        return AdapterItem.ViewHolderFactory {
            context, group ->
            createViewHolder(context, group)
        }
    }

    override fun bindView(
        context: ChatList<out ChatMessage<*>>?,
        viewHolder: ViewHolder,
        position: Int
    ) {
        val bean =
            msgInfo.voiceRoomMsgInfoBean
        // getMsgInfo can return null, and each branch then uses an empty string for the badge or
        // level. For example, a level of 5 gives "升级为5级房间贵宾", while a missing bean gives
        // "升级为级房间贵宾".
        val liveVipMsg = VoiceRoomMsgInfoBean.getMsgInfo(bean.content)
        // SpanUtils styling calls act on the segment appended just before them, so in both
        // branches setClickSpan and the first setForegroundColor style only the nickname. In
        // branch 41, the second colour call styles the badge text.
        when (bean.vcType) {
            // joined the VIP group
            41 ->
                SpanUtils.with(viewHolder.tvText)
                    .append("恭喜")
                    .append(bean.fromNick)
                    .setClickSpan(
                        object : ClickableSpan() {
                            // The span is created anew on each bind, so a tap always reports the
                            // sender of the message currently shown.
                            override fun onClick(v: View) {
                                viewHolder.nameClicked(bean.fromUid, bean.fromNick)
                            }

                            // Overriding without calling super stops ClickableSpan from applying
                            // its default underline and link colour. The nickname therefore keeps
                            // the colour from setForegroundColor.
                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = false
                            }
                        }
                    )
                    .setForegroundColor(
                        ContextCompat.getColor(
                            BaseApp.application,
                            R.color.chat_secondary_msg_name
                        )
                    )
                    .append("加入")
                    .append(if (liveVipMsg != null) liveVipMsg.vipBadge.toString() else "")
                    .setForegroundColor(
                        ContextCompat.getColor(
                            BaseApp.application,
                            R.color.chat_secondary_msg_name
                        )
                    )
                    .append("贵宾团")
                    .create()
            // upgraded the room VIP level
            42 ->
                SpanUtils.with(viewHolder.tvText)
                    .append("恭喜")
                    .append(bean.fromNick)
                    .setForegroundColor(
                        ContextCompat.getColor(
                            BaseApp.application,
                            R.color.chat_secondary_msg_name
                        )
                    )
                    .setClickSpan(
                        object : ClickableSpan() {
                            override fun onClick(v: View) {
                                viewHolder.nameClicked(bean.fromUid, bean.fromNick)
                            }

                            // This does the same as in branch 41: there is no underline and no
                            // link colour over the name colour.
                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = false
                            }
                        }
                    )
                    .append("升级为" + (if (liveVipMsg != null) liveVipMsg.vipLevel.toString() else "") + "级房间贵宾")
                    .create()
        }
        // This clears any whole-view click listener a reused holder may still carry, so only the
        // nickname span reacts to taps.
        viewHolder.tvText.setOnClickListener(null)
    }

    class ViewHolder(itemView: View) : ChatMsgHolder(itemView) {
        val tvText: TextView = itemView.findViewById(R.id.tv_text)
    }

    companion object {

        /**
         * The inflated layout must contain tv_text, because ViewHolder stores the lookup in a
         * non-null TextView and fails at construction when the id is absent.
         */
        private fun createViewHolder(context: Context, group: ViewGroup): ViewHolder {
            val view: View =
                UIUtils.inflate(context, R.layout.gj_res_msg_item_sys_layout, group, false)
            return ViewHolder(view)
        }
    }
}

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
import com.telroren.pimenton.channel.core.message.adapter.IDynamicItem
import com.telroren.pimenton.channel.core.message.chat.ChatMsgHolder
import com.telroren.pimenton.channel.core.message.chat.IChatListView
import com.telroren.pimenton.channel.core.message.chat.IChatMessage
import com.telroren.pimenton.im.bean.MessageInfo1
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean
import com.telroren.pimenton.utils.BaseApp

/**
 * System-style chat item for VIP events. Only vcType 41 and 42 produce text.
 */
class ChatVcVipInfoMessage(msgInfo: MessageInfo1?) : AbsMessage<ChatVcVipInfoMessage.ViewHolder>(msgInfo) {

    override fun createFactory(): IDynamicItem.IHolderFactory<ViewHolder> {
        return IDynamicItem.IHolderFactory {
            context, group ->
            createViewHolder(context, group)
        }
    }

    override fun bindView(
        context: IChatListView<out IChatMessage<*>>?,
        viewHolder: ViewHolder,
        position: Int
    ) {
        val bean =
            msgInfo.voiceRoomMsgInfo()
        // The content may fail to parse into VIP info; the level and badge then render as empty
        // strings rather than throwing.
        val liveVipMsg = VoiceRoomMsgInfoBean.getMsgInfo(bean.content)
        // For any other vcType the text is not set, so a recycled holder keeps whatever text it
        // showed before.
        when (bean.vcType) {
            // joined the VIP group
            41 ->
                SpanUtils.a0(viewHolder.tvText)
                    .Code("恭喜")
                    .Code(bean.fromNick)
                    .o(
                        object : ClickableSpan() {
                            override fun onClick(v: View) {
                                viewHolder.nameClicked(bean.fromUid, bean.fromNick)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                // Removes the default link underline so the nickname looks like
                                // plain colored text.
                                ds.isUnderlineText = false
                            }
                        }
                    )
                    .w(
                        ContextCompat.getColor(
                            BaseApp.application,
                            R.color.chat_secondary_msg_name
                        )
                    )
                    .Code("加入")
                    .Code(if (liveVipMsg != null) liveVipMsg.vipBadge.toString() else "")
                    .w(
                        ContextCompat.getColor(
                            BaseApp.application,
                            R.color.chat_secondary_msg_name
                        )
                    )
                    .Code("贵宾团")
                    .f()
            // upgraded the room VIP level
            42 ->
                SpanUtils.a0(viewHolder.tvText)
                    .Code("恭喜")
                    .Code(bean.fromNick)
                    .w(
                        ContextCompat.getColor(
                            BaseApp.application,
                            R.color.chat_secondary_msg_name
                        )
                    )
                    .o(
                        object : ClickableSpan() {
                            override fun onClick(v: View) {
                                viewHolder.nameClicked(bean.fromUid, bean.fromNick)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = false
                            }
                        }
                    )
                    .Code("升级为" + (if (liveVipMsg != null) liveVipMsg.vipLevel.toString() else "") + "级房间贵宾")
                    .f()
        }
        // Clears any whole-view click listener left on a recycled holder, so that only the
        // nickname span reacts to taps.
        viewHolder.tvText.setOnClickListener(null)
    }

    class ViewHolder(itemView: View) : ChatMsgHolder(itemView) {
        val tvText: TextView = itemView.findViewById(R.id.tv_text)
    }

    companion object {

        /**
         * Reuses the shared system message layout; that layout must contain tv_text.
         */
        private fun createViewHolder(context: Context, group: ViewGroup): ViewHolder {
            val view: View =
                UIUtils.inflate(context, R.layout.gj_res_msg_item_sys_layout, group, false)
            return ViewHolder(view)
        }
    }
}

/*
 * Renders a chat hint for a voice-room message as a text row. The factory from createFactory
 * builds holders through createViewHolder, and bindView fills them. bindView parses the message's
 * data content and hides the row when parsing yields null. For vcType 47 it shows the parsed
 * description. Otherwise it shows the sender's nickname as a clickable colored span, followed by
 * fixed text around the amount divided by 100.
 */
package com.telroren.pimenton.channel.message

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.message.AbsMessage
import com.telroren.pimenton.channel.core.message.adapter.AdapterItem
import com.telroren.pimenton.channel.core.message.chat.ChatList
import com.telroren.pimenton.channel.core.message.chat.ChatMessage
import com.telroren.pimenton.im.bean.MessageInfo1
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean
import com.telroren.pimenton.utils.BaseApp

class ChatVcRedPacketHintMessage (msgInfo: MessageInfo1?) :
    AbsMessage<AbsTextHolder>(msgInfo) {

    /**
     * Inflates the text item layout without attaching it to the parent; the !! throws if inflation
     * returns null.
     */
    private fun createViewHolder(context: Context, group: ViewGroup): AbsTextHolder {
        val view =
            UIUtils.inflate(context, R.layout.gj_res_msg_item_text_layout, group, false)
        return AbsTextHolder(view!!)
    }

    override fun bindView(
        chatList: ChatList<out ChatMessage<*>>?,
        viewHolder: AbsTextHolder,
        position: Int
    ) {
        val bean = msgInfo.getVoiceRoomMsgInfoBean()
        // From here on, msgInfo means this parsed bean and hides the message property of the same
        // name.
        val msgInfo: VoiceRoomMsgInfoBean? =
            VoiceRoomMsgInfoBean.getMsgInfo(
                bean.getDataContent()
            )
        if (msgInfo == null) {
            viewHolder.itemView.visibility = View.GONE
            return
        } else {
            // Visibility is set back explicitly, so a holder reused after a hidden message shows
            // again.
            viewHolder.itemView.visibility = View.VISIBLE
        }
        if (bean.getVcType() == 47) { // Đừng hiển thị tên người dùng
            viewHolder.mTvMsg.setText(msgInfo.getDesc())
        } else {
            // Only the nickname gets the color and click span; text appended after it is plain.
            val span =
                SpanUtils.with(viewHolder.mTvMsg)
                    .append(bean.getFromNick())
                    .setForegroundColor(ContextCompat.getColor(BaseApp.application, R.color.color_chat_msg_name))
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Passes the sender's uid and nickname to the holder's name-click
                            // handling.
                            viewHolder.nameClicked(bean.getFromUid(), bean.getFromNick())
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // Keeps the link look off, so the name shows only the chat name color.
                            ds.isUnderlineText = false
                        }
                    })
                    .append("\u62a2\u5230\u4e86" + msgInfo.getAmount().toInt() / 100 + "\u751c\u6912\u5e01")
            // SpanUtils was built on mTvMsg, so create applies the spanned text to that view.
            span.create()
        }
        // Drops any click listener left on the text view, so only the name span reacts to taps.
        viewHolder.mTvMsg.setOnClickListener(null)
    }

    public override fun createFactory(): AdapterItem.ViewHolderFactory<AbsTextHolder> {
        return AdapterItem.ViewHolderFactory { context: Context, group: ViewGroup ->
            createViewHolder(
                context,
                group
            )
        }
    }
}

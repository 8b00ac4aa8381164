/*
 * Builds the chat row announcing that a user entered the room, and only for payloads whose vcType
 * is 7. bindView joins the name label with a phrase that setJoinMsg builds from the parsed data
 * content. When parsing gives null, it falls back to plain "进入房间" (entered the room). setJoinMsg
 * may add a welcome icon carrying a ClickableSpan, which reports the sender uid to the holder's
 * joinMessageClicked. The constructor's canWelcome flag and the message's isWelcomeShow state
 * decide whether that icon appears.
 */
package com.telroren.pimenton.channel.message

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.content.Context
import androidx.core.content.ContextCompat
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.message.SpannableMessageBuilder
import com.telroren.pimenton.channel.core.message.adapter.AdapterItem
import com.telroren.pimenton.channel.core.message.chat.ChatList
import com.telroren.pimenton.channel.core.message.chat.ChatMessage
import com.telroren.pimenton.im.bean.MessageInfo1
import com.telroren.pimenton.oldbean.VoiceDataContentLevelBean
import com.telroren.pimenton.oldlib.imcommon.common.utils.TStringUtils
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils
import com.telroren.pimenton.utils.BaseApp

open class ChatJoinMessageBG(msgInfo: MessageInfo1?, private var canWelcome: Boolean) : AbsUserMessage<NormalNameHolder>(msgInfo) {


    private fun createHolder(context: Context, parent: ViewGroup): NormalNameHolder {
        val itemView = UIUtils.inflate(context, R.layout.gj_res_msg_item_normal_text_btn_layout, parent, false)
        val holder = NormalNameHolder(itemView)
        // LinkMovementMethod lets the welcome icon's ClickableSpan receive taps; without it the
        // span would still draw but would not respond.
        holder.mTvName.movementMethod = LinkMovementMethod()
        return holder
    }

    override fun bindView(context: ChatList<out ChatMessage<*>>?, viewHolder: NormalNameHolder, position: Int) {
        val messageInfo = msgInfo
        if (messageInfo == null) {
            return
        }
        val vcMsgInfo = messageInfo.voiceRoomMsgInfoBean
        // Any other type returns before any text is written to the holder.
        if (vcMsgInfo.vcType != 7) {
            return
        }
        val builder: SpannableStringBuilder = makeLabelNameBuilder(messageInfo, viewHolder.mTvName, vcMsgInfo.fromNick, vcMsgInfo.fromUid, viewHolder)
        val joinBean = VoiceDataContentLevelBean.getVoiContentBean(vcMsgInfo.dataContent)

        if (joinBean != null) {
            val msgContent = setJoinMsg(joinBean, viewHolder, vcMsgInfo.fromUid)
            // SpannableStringBuilder.append adds to the name span in place and returns it, so the
            // row reads name followed by the join phrase.
            viewHolder.mTvName.text = builder.append(msgContent)
        } else {
            viewHolder.mTvName.text = builder.append("进入房间")
        }
    }

    protected fun setJoinMsg(voiContentBean: VoiceDataContentLevelBean, viewHolder: NormalNameHolder, uid: String): SpannableStringBuilder {
        val spanManager = SpannableMessageBuilder()
        // A dress name takes priority over a column name. If both are set, the row gives
        // "坐着<dressName>进入房间" (riding … entered the room); if only a column name is set, it gives
        // "跟随<columnName>进入房间" (following …).
        if (TStringUtils.isNotEmpty(voiContentBean.dressName)) {
            /*座驾*/
            spanManager.appendText("坐着").appendColored(voiContentBean.dressName, ContextCompat.getColor(BaseApp.application, R.color.color_2CF2D9)).appendText("进入房间")
        } else if (TStringUtils.isNotEmpty(voiContentBean.columnName)) {
            /*专栏*/
            spanManager.appendText("跟随").appendColored(voiContentBean.columnName, ContextCompat.getColor(BaseApp.application, R.color.chat_secondary_msg_name)).appendText("进入房间")
        } else {
            spanManager.appendText("进入房间")
        }
        // The icon is added only while canWelcome is true and the message does not yet report the
        // welcome as shown.
        if (canWelcome && !msgInfo.isWelcomeShow()) {
            spanManager.appendClickableImageResource(R.mipmap.gj_res_ic_msg_welcome, 2, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    viewHolder.joinMessageClicked(uid, this@ChatJoinMessageBG)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Turns off the underline that ClickableSpan's default drawing applies.
                    ds.isUnderlineText = false
                }
            })
        }
        return spanManager.builder
    }

    override fun createFactory(): AdapterItem.ViewHolderFactory<NormalNameHolder> = AdapterItem.ViewHolderFactory { context, parent -> createHolder(context, parent) }
}

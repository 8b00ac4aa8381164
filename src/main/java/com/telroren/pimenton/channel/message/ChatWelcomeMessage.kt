/*
 * Builds a voice-room welcome line. The avatar comes from the room logo's custom icon and falls
 * back to the sender avatar. The name label is set through setLabelToName. The message text is
 * then built token by token from a '$'-separated template into one SpanUtils builder on mTvMsg. It
 * reuses the normal text row layout and its NormalTextHolder.
 */
package com.telroren.pimenton.channel.message

import android.content.Context
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.message.adapter.AdapterItem
import com.telroren.pimenton.channel.core.message.chat.ChatList
import com.telroren.pimenton.channel.core.message.chat.ChatMessage
import com.telroren.pimenton.im.bean.MessageInfo1
import com.telroren.pimenton.oldbean.VoiceDataContentLevelBean
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils
import com.telroren.pimenton.ui.image.GlideLoader
import com.telroren.pimenton.utils.BaseApp

class ChatWelcomeMessage(msgInfo: MessageInfo1?) : AbsUserMessage<NormalTextHolder>(msgInfo) {
    override fun bindView(context: ChatList<out ChatMessage<*>>?, viewHolder: NormalTextHolder, position: Int) {
        val bean = msgInfo.voiceRoomMsgInfoBean
        // dataContent is parsed only to get roomName, which fills the "roomName" token.
        val contentBean = VoiceDataContentLevelBean.getVoiContentBean(bean.dataContent)
        GlideLoader.loadCircleAvatar(msgInfo.voiceRoomLogoInfoBean?.custom?.icon ?: msgInfo.senderAvatar ?: "", viewHolder.mIvAvatar)
        setLabelToName(msgInfo, viewHolder.mTvName, bean.fromNick, bean.fromUid, viewHolder)
        val sb = SpanUtils.with(viewHolder.mTvMsg)
        // Content is a '$'-separated template; "userName" and "roomName" tokens are replaced by the real names
        val content: Array<String> = bean.content.split(Regex("\\$")).toTypedArray()
        // For example, "Welcome $userName$ to $roomName$" splits into "Welcome ", "userName", " to
        // ", "roomName" and a trailing "". That last empty item goes to the else branch and adds
        // no visible text.
        for (item in content) {
            when {
                item == "userName" -> {
                    // In SpanUtils, setForegroundColor and setClickSpan style the segment appended
                    // just before them. Here that is only the target nick. Tapping it hands the
                    // target uid and nick to viewHolder.nameClicked.
                    sb.append(bean.targetNick).setForegroundColor(ContextCompat.getColor(BaseApp.application, R.color.color_chat_msg_name))
                            .setClickSpan(object : ClickableSpan() {
                                override fun onClick(view: View) {
                                    viewHolder.nameClicked(bean.targetUid, bean.targetNick)
                                }

                                // Turns off the underline that ClickableSpan draws by default,
                                // while keeping the name color.
                                override fun updateDrawState(ds: TextPaint) {
                                    ds.isUnderlineText = false
                                }
                            })
                }
                item == "roomName" -> {
                    sb.append(contentBean.roomName)
                    sb.setForegroundColor(ContextCompat.getColor(BaseApp.application, R.color.chat_special_color))
                }
                item.contains("@") -> {
                    // Empty pieces, such as those from a leading or doubled '@', are skipped. Each
                    // other piece is appended followed by "@". The color call styles that last "@"
                    // segment.
                    val split: Array<String> = item.split("@").toTypedArray()
                    for (j in split.indices) {
                        if (!TextUtils.isEmpty(split[j])) {
                            sb.append(split[j]).append("@").setForegroundColor(ContextCompat.getColor(BaseApp.application, R.color.color_chat_msg_name))
                        }
                    }
                }
                else -> {
                    sb.append(item)
                }
            }
        }
        // Nothing reaches mTvMsg until create() runs. Every append above only builds up the
        // builder.
        sb.create()
    }

    override fun createFactory(): AdapterItem.ViewHolderFactory<NormalTextHolder?> {
        // The normal text layout must contain the tv_msg_text, iv_msg_avatar and tv_msg_name ids
        // that NormalTextHolder looks up.
        return AdapterItem.ViewHolderFactory<NormalTextHolder?> { context: Context, parent: ViewGroup ->
            NormalTextHolder(UIUtils.inflate(context, R.layout.gj_res_msg_item_normal_text_layout, parent, false))
        }
    }
}

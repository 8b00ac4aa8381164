/*
 * Renders voice-room wedding notices as one text row in a chat list. createFactory hands the
 * adapter a factory that inflates a shared text layout into an AbsTextHolder. bindView reads the
 * message's voiceRoomMsgInfoBean, picks a sentence by vcType (63 to 68), and writes it into the
 * holder's mTvMsg. Case 63 builds an HTML string. The other cases build spans in which each
 * nickname gets the chat name color and a ClickableSpan that passes that user's uid and nick to
 * the holder's nameClicked. After the switch, the text view's own click listener is cleared.
 */
package com.telroren.pimenton.channel.message

import android.content.Context
import android.text.Html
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
import com.telroren.pimenton.im.conversation.MessageInfo
import com.telroren.pimenton.oldlib.imcommon.bean.CommonWeddingImBean
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean
import com.telroren.pimenton.utils.BaseApp

/**
 *
 * 婚礼系统消息
 */
class WeddingVcMessage(msgInfo: MessageInfo?) : AbsMessage<AbsTextHolder>(msgInfo) {

    /**
     * Inflates with attachToRoot false, so the parent group is used only for layout params and the
     * view is returned unattached. It is reached only through the factory lambda in createFactory.
     */
    private fun createHolder(context: Context, group: ViewGroup): AbsTextHolder {
        return AbsTextHolder(
            UIUtils.inflate(
                context,
                R.layout.gj_res_msg_item_text_layout,
                group,
                false
            )
        )
    }

    /**
     * There is no else branch. For a vcType outside 63 to 68, or for a sub-type no inner branch
     * matches, mTvMsg is not set and keeps whatever text it already holds.
     */
    override fun bindView(
        context: ChatList<out ChatMessage<*>>?,
        viewHolder: AbsTextHolder,
        position: Int
    ) {
        val bean = msgInfo.voiceRoomMsgInfoBean
        when (bean.vcType) {
            63 -> {
                // dataContent is parsed with CommonWeddingImBean here, while the other cases parse
                // it with VoiceRoomMsgInfoBean. A marryType of 1 yields "关闭了" and 2 yields "开启了".
                // Any other value, including 0, falls through to "重置了". For example, marryType 2
                // gives the sender's nick followed by "开启了婚礼功能".
                val msgInfo = CommonWeddingImBean.getMsgInfo(bean.dataContent)
                val str = if (msgInfo.marryType == 1) "关闭了" else if (msgInfo.marryType == 2) "开启了" else "重置了"
                // The nickname goes through Html.escapeHtml, so characters such as < or & in a
                // nick show as text instead of being read as markup. A null nick becomes an empty
                // string.
                val join =
                    "<font color='" + ContextCompat.getColor(BaseApp.application, R.color.color_chat_msg_name) + "'>" + Html.escapeHtml(bean.fromNick ?: "") + "</font>" + str + "</font>婚礼功能"
                // Html.fromHtml turns the markup into a Spanned with the colored sender name. No
                // click span is added, so in this notice the name does not respond to taps.
                viewHolder.mTvMsg.text =
                    Html.fromHtml(join)
            }
            64 -> {
                val msgInfo = VoiceRoomMsgInfoBean.getMsgInfo(bean.dataContent)
                // Type 1 shows the target as best guardian. Type 2 shows the target as guarded by
                // the sender. Any other type leaves the text unset.
                if (msgInfo.type == 1) {
                    // In SpanUtils, setForegroundColor and setClickSpan style the segment appended
                    // just before them, so each nickname must be appended before its styling
                    // calls. create() then puts the built text on the TextView passed to with().
                    SpanUtils.with(viewHolder.mTvMsg)
                        .append(bean.targetNick)
                        .setForegroundColor(ContextCompat.getColor(BaseApp.application, R.color.color_chat_msg_name))
                        .setClickSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // The uid and nick given here come from the same bean field pair
                                // as the displayed name, so a tap identifies the person whose name
                                // was tapped.
                                viewHolder.nameClicked(bean.targetUid, bean.targetNick)
                            }

                            // Because super is not called, ClickableSpan's default link color and
                            // underline are never applied. The name therefore keeps the foreground
                            // color set above, and the underline is switched off explicitly.
                            override fun updateDrawState(ds: TextPaint) { // 重写此方法更改样式
                                ds.isUnderlineText = false

                            }
                        })
                        .append("成为最佳守护者")
                        .create()
                } else if (msgInfo.type == 2) {
                    // The segments read target, "被", sender, "守护了", so both names are styled and
                    // tappable independently.
                    SpanUtils.with(viewHolder.mTvMsg)
                        .append(bean.targetNick)
                        .setForegroundColor(ContextCompat.getColor(BaseApp.application, R.color.color_chat_msg_name))
                        .setClickSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                viewHolder.nameClicked(bean.targetUid, bean.targetNick)
                            }

                            override fun updateDrawState(ds: TextPaint) { // 重写此方法更改样式
                                ds.isUnderlineText = false
                            }
                        })
                        .append("被").append(bean.fromNick)
                        .setForegroundColor(ContextCompat.getColor(BaseApp.application, R.color.color_chat_msg_name))
                        .setClickSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                viewHolder.nameClicked(bean.fromUid, bean.fromNick)
                            }

                            override fun updateDrawState(ds: TextPaint) { // 重写此方法更改样式
                                ds.isUnderlineText = false
                            }
                        })
                        .append("守护了")
                        .create()
                }
            }
            // The parsed info is checked for null here before reading marry. Both branches are
            // skipped when parsing yields null or marry is neither 0 nor 1.
            65 -> {
                val msgInfo = VoiceRoomMsgInfoBean.getMsgInfo(bean.dataContent)
                // marry 0 is a failed proposal and names only the sender. marry 1 is a success
                // that names both sender and target.
                if (msgInfo != null && msgInfo.marry == 0) {
                    SpanUtils.with(viewHolder.mTvMsg)
                        .append("哎呀，")
                        .append(bean.fromNick)
                        .setForegroundColor(ContextCompat.getColor(BaseApp.application, R.color.color_chat_msg_name))
                        .setClickSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                viewHolder.nameClicked(bean.fromUid, bean.fromNick)
                            }

                            override fun updateDrawState(ds: TextPaint) { // 重写此方法更改样式
                                ds.isUnderlineText = false
                            }
                        })
                        .append("求婚失败了，请不要气馁！")
                        .create()
                } else if (msgInfo != null && msgInfo.marry == 1) {
                    // Both names get separate click spans, and each routes its own uid.
                    SpanUtils.with(viewHolder.mTvMsg)
                        .append(bean.fromNick)
                        .setForegroundColor(ContextCompat.getColor(BaseApp.application, R.color.color_chat_msg_name))
                        .setClickSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                viewHolder.nameClicked(bean.fromUid, bean.fromNick)
                            }

                            override fun updateDrawState(ds: TextPaint) { // 重写此方法更改样式
                                ds.isUnderlineText = false
                            }
                        })
                        .append("向").append(bean.targetNick)
                        .setForegroundColor(ContextCompat.getColor(BaseApp.application, R.color.color_chat_msg_name))
                        .setClickSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                viewHolder.nameClicked(bean.targetUid, bean.targetNick)
                            }

                            override fun updateDrawState(ds: TextPaint) { // 重写此方法更改样式
                                ds.isUnderlineText = false
                            }
                        }).append("求婚成功了！是时候准备婚礼了！ ")
                        .create()
                }
            }
            // Only bean fields are used here and dataContent is not parsed. The text reads sender,
            // "与", target, followed by the fixed closing phrase.
            66 -> {
                SpanUtils.with(viewHolder.mTvMsg)
                    .append(bean.fromNick)
                    .setForegroundColor(ContextCompat.getColor(BaseApp.application, R.color.color_chat_msg_name))
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            viewHolder.nameClicked(bean.fromUid, bean.fromNick)
                        }

                        override fun updateDrawState(ds: TextPaint) { // 重写此方法更改样式
                            ds.isUnderlineText = false
                        }
                    })
                    .append("与")
                    .append(bean.targetNick)
                    .setForegroundColor(ContextCompat.getColor(BaseApp.application, R.color.color_chat_msg_name))
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            viewHolder.nameClicked(bean.targetUid, bean.targetNick)
                        }

                        override fun updateDrawState(ds: TextPaint) { // 重写此方法更改样式
                            ds.isUnderlineText = false
                        }
                    })
                    .append("决定不举行婚礼啦~祝他们幸福~").create()
            }
            // bean.content is joined onto "准备了" by string concatenation, so it is shown as plain
            // text without color or click span.
            67 -> {
                SpanUtils.with(viewHolder.mTvMsg)
                    .append("恭喜")
                    .append(bean.fromNick)
                    .setForegroundColor(ContextCompat.getColor(BaseApp.application, R.color.color_chat_msg_name))
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            viewHolder.nameClicked(bean.fromUid, bean.fromNick)
                        }

                        override fun updateDrawState(ds: TextPaint) { // 重写此方法更改样式
                            ds.isUnderlineText = false
                        }
                    })
                    .append("为").append(bean.targetNick)
                    .setForegroundColor(ContextCompat.getColor(BaseApp.application, R.color.color_chat_msg_name))
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            viewHolder.nameClicked(bean.targetUid, bean.targetNick)
                        }

                        override fun updateDrawState(ds: TextPaint) { // 重写此方法更改样式
                            ds.isUnderlineText = false
                        }
                    })
                    .append("准备了" + bean.content).create()
            }
            // levelName from the parsed dataContent is placed between "举办了" and "!" in the final
            // segment. It is the only part of this sentence not taken from the bean's own fields.
            68 -> {
                val msgInfo = VoiceRoomMsgInfoBean.getMsgInfo(bean.dataContent)
                SpanUtils.with(viewHolder.mTvMsg)
                    .append(bean.fromNick)
                    .setForegroundColor(ContextCompat.getColor(BaseApp.application, R.color.color_chat_msg_name))
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            viewHolder.nameClicked(bean.fromUid, bean.fromNick)
                        }

                        override fun updateDrawState(ds: TextPaint) { // 重写此方法更改样式
                            ds.isUnderlineText = false
                        }
                    })
                    .append("与")
                    .append((bean.targetNick))
                    .setForegroundColor(ContextCompat.getColor(BaseApp.application, R.color.color_chat_msg_name))
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            viewHolder.nameClicked(bean.targetUid, bean.targetNick)
                        }

                        override fun updateDrawState(ds: TextPaint) { // 重写此方法更改样式
                            ds.isUnderlineText = false
                        }
                    })
                    .append("举办了" + msgInfo.levelName + "!" + "大家一起祝他们幸福~").create()
            }
        }
        // Clears any click listener left on this TextView, so a listener set on the view elsewhere
        // does not fire for this row. Taps on the names are still handled by their spans.
        viewHolder.mTvMsg.setOnClickListener(null)
    }

    /**
     * The lambda defers to createHolder, so every holder this message type produces uses the same
     * text layout.
     */
    override fun createFactory(): AdapterItem.ViewHolderFactory<AbsTextHolder> {
        return AdapterItem.ViewHolderFactory { context, group -> createHolder(context, group) }
    }
}

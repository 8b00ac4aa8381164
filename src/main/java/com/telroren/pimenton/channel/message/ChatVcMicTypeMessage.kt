/*
 * Shows voice-room system messages of several vcType kinds as one line of styled text in the chat
 * list. bindView reads voiceRoomMsgInfoBean from the message and switches on its vcType. It builds
 * the text either as HTML passed through Html.fromHtml, where colorName wraps a nickname, or as
 * spans through SpanUtils. Each branch then sets or clears the text view's click listener, so a
 * tap opens the relevant user through nameClicked. createFactory gives the adapter a factory that
 * inflates the shared text item layout into an AbsTextHolder.
 */
package com.telroren.pimenton.channel.message

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.TextPaint
import android.text.TextUtils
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
import com.telroren.pimenton.oldbean.VoiceDataContentLevelBean
import com.telroren.pimenton.oldlib.imcommon.bean.VcQueueMicBean
import com.telroren.pimenton.oldlib.imcommon.bean.VcSwitchLoveBean
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils
import com.telroren.pimenton.utils.BaseApp

class ChatVcMicTypeMessage(msgInfo: MessageInfo1?) : AbsMessage<AbsTextHolder>(msgInfo) {
    private fun anonymous(context: Context, viewGroup: ViewGroup?): AbsTextHolder {
        val view = UIUtils.inflate(
            context,
            R.layout.gj_res_msg_item_text_layout,
            viewGroup,
            false
        )
        return AbsTextHolder(view)
    }

    /**
     * Wraps the nickname in a font tag holding the resolved colour int, which the string template
     * writes as a decimal number. The name is HTML-escaped first, so characters such as < or & in
     * a nickname show as text instead of being read as tags.
     */
    private fun colorName(name: String): String {
        val color = ContextCompat.getColor(BaseApp.application, R.color.chat_secondary_msg_name)
        val colorName = "<font color='$color'>${TextUtils.htmlEncode(name)}</font>"
        return colorName
    }

    override fun bindView(
        chatList: ChatList<out ChatMessage<*>>?,
        viewHolder: AbsTextHolder,
        position: Int
    ) {

        val vcMsgInfo = msgInfo.voiceRoomMsgInfoBean

        // Sets the base colour for the whole line; font tags and foreground spans recolour only
        // the name parts.
        viewHolder.mTvMsg.setTextColor(Color.WHITE)

        // Branches on vcType; any type not listed falls to the else branch, which shows targetNick
        // followed by content.
        when (vcMsgInfo.vcType) {
            80 -> {
                // Parses dataContent to read its type field. "2" gives a line naming only
                // fromNick, and "1" also names targetNick. Any other type leaves the text as it
                // was, although the click listener below is still set.
                val concentBean =
                    VoiceDataContentLevelBean.getVoiContentBean(vcMsgInfo.dataContent)
                if ("2" == concentBean.type) {
                    SpanUtils.with(viewHolder.mTvMsg)
                        .append(vcMsgInfo.fromNick)
                        .setForegroundColor(
                            ContextCompat.getColor(
                                BaseApp.application,
                                R.color.chat_secondary_msg_name
                            )
                        )
                        .append("清空了甜蜜值")
                        .create()
                } else if ("1" == concentBean.type) {
                    SpanUtils.with(viewHolder.mTvMsg)
                        .append(vcMsgInfo.fromNick)
                        .setForegroundColor(
                            ContextCompat.getColor(
                                BaseApp.application,
                                R.color.chat_secondary_msg_name
                            )
                        )
                        .append("清空了")
                        .append(vcMsgInfo.targetNick)
                        .setForegroundColor(
                            ContextCompat.getColor(
                                BaseApp.application,
                                R.color.chat_secondary_msg_name
                            )
                        )
                        .append("的甜蜜值")
                        .create()
                }

                // A tap anywhere on the line opens the sender, even in the "1" case where the
                // target's name is also shown.
                viewHolder.mTvMsg.setOnClickListener {
                    viewHolder.nameClicked(
                        vcMsgInfo.fromUid,
                        vcMsgInfo.fromNick
                    )
                }
            }
            32 -> {
                val str = " 清空了座位"
                // Plain concatenation: the coloured sender name, then the fixed text with its
                // leading space.
                val content = colorName(vcMsgInfo.fromNick) + str
                viewHolder.mTvMsg.text = Html.fromHtml(content)
                viewHolder.mTvMsg.setOnClickListener {
                    viewHolder.nameClicked(
                        vcMsgInfo.fromUid,
                        vcMsgInfo.fromNick
                    )
                }

            }
            // The label depends on micrNumber parsed as an Int. Most values add a fixed prefix to
            // a template name, while 5 and 13 use a whole sentence of their own. For example, "9"
            // picks the 9-mic template label. An unmatched value returns early, and so does a
            // non-numeric one such as "abc", whose NumberFormatException is caught. In both cases
            // the text and listener are never set, so the holder keeps whatever it showed before.
            33 -> {
                val content: String
                var queueMicBean: String
                try {
                    when (vcMsgInfo.micrNumber.toInt()) {
                        1 -> {
                            queueMicBean = "将房间模板切换至" + "1麦房"
                        }

                        9 -> {
                            queueMicBean = "将房间模板切换至" + "9麦房"
                        }
                        14 -> {
                            queueMicBean = "将房间模板切换至" + "欢乐抢唱房"
                        }
                        5 -> {
                            queueMicBean = "开启了跨房PK，为Ta助力[加油]\uD83D\uDCAA"

                        }
                        31 -> {
                            queueMicBean = "将房间模板切换至" + "趣味游戏房-碰碰我最强"

                        }
                        32 -> {
                            queueMicBean = "将房间模板切换至" + "趣味游戏房-五子棋"

                        }
                        33 -> {
                            queueMicBean = "将房间模板切换至" + "趣味游戏房-你画我猜"

                        }
                        34 -> {
                            queueMicBean = "将房间模板切换至" + "趣味游戏房-扫雷"

                        }
                        11 -> {
                            queueMicBean = "将房间模板切换至" + "派单房"
                        }
                        12 -> {
                            queueMicBean = "将房间模板切换至" + "派对房"
                        }

                        2 -> {
                            queueMicBean = "将房间模板切换至" + "团战PK"
                        }

                        4 -> {
                            queueMicBean = "将房间模板切换至" + "电台房"
                        }
                        7 -> {
                            queueMicBean = "将房间模板切换至" + "相亲房"
                        }
                        10 -> {
                            queueMicBean = "将房间模板切换至" + "你画我猜游戏模式"
                        }
                        13 -> {
                            queueMicBean = "开启了拍卖玩法，房间将切换为拍卖模板"
                        }
                        35 -> {
                            queueMicBean = "将房间模板切换至" + "趣味游戏房-才艺房"

                        }
                        else -> {
                            return
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                // Reached only when one of the listed micrNumber values matched, so queueMicBean
                // is always assigned here.
                content = colorName(vcMsgInfo.fromNick) + queueMicBean
                viewHolder.mTvMsg.text = Html.fromHtml(content)
                viewHolder.mTvMsg.setOnClickListener {
                    viewHolder.nameClicked(
                        vcMsgInfo.fromUid,
                        vcMsgInfo.fromNick
                    )
                }
            }
            55 -> {
                // The parsed bean may be null. In that case an empty text is shown; otherwise its
                // content is read as HTML.
                var queueMicBean = VcQueueMicBean.vcQueueMicBean(vcMsgInfo.dataContent)
                viewHolder.mTvMsg.text =
                    Html.fromHtml(if (queueMicBean != null) queueMicBean.content else "")
                // No user is tied to this kind, so any listener left on a recycled holder is
                // removed.
                viewHolder.mTvMsg.setOnClickListener(null)

            }
            19 -> {
                val content: String
                // Unlike the other HTML branches, this one colours the target user, not the
                // sender, and a tap opens the target.
                var queueMicBean = VcSwitchLoveBean.switchLoveParm(vcMsgInfo.dataContent)
                content = colorName(vcMsgInfo.targetNick) + queueMicBean.content
                viewHolder.mTvMsg.text = Html.fromHtml(content)
                viewHolder.mTvMsg.setOnClickListener {
                    viewHolder.nameClicked(
                        vcMsgInfo.targetUid,
                        vcMsgInfo.targetNick
                    )
                }

            }
            23 -> {
                // Builds target name, content and sender name as spans. Each name gets its own
                // ClickableSpan, so tapping a name opens that user. The content between them is
                // left uncoloured.
                SpanUtils.with(viewHolder.mTvMsg)
                    .append(vcMsgInfo.targetNick)
                    .setForegroundColor(ContextCompat.getColor(BaseApp.application, R.color.chat_secondary_msg_name))
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            viewHolder.nameClicked(
                                vcMsgInfo.targetUid,
                                vcMsgInfo.targetNick
                            )
                        }

                        // Because super is not called, the default link colour is skipped and the
                        // foreground colour set just before is kept.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false // 去掉下划线
                        }
                    })
                    .append(vcMsgInfo.content)
                    .append(vcMsgInfo.fromNick)
                    .setForegroundColor(ContextCompat.getColor(BaseApp.application, R.color.chat_secondary_msg_name))
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            viewHolder.nameClicked(
                                vcMsgInfo.fromUid,
                                vcMsgInfo.fromNick
                            )
                        }

                        // Same as the first span: only the underline is turned off, and the
                        // foreground colour stays in place.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false // 去掉下划线
                        }
                    })
                    .create()

                // The whole-line listener is cleared so that taps act only through the two name
                // spans.
                viewHolder.mTvMsg.setOnClickListener(null)
            }
            else -> {
                //普通消息
                val content: String

                // In the default case, targetNick is coloured before content and is the user a tap
                // opens.
                val concentBean = vcMsgInfo.targetNick

                content = colorName(concentBean) + vcMsgInfo.content
                viewHolder.mTvMsg.text = Html.fromHtml(content)
                viewHolder.mTvMsg.setOnClickListener {
                    viewHolder.nameClicked(
                        vcMsgInfo.targetUid,
                        vcMsgInfo.targetNick
                    )
                }

            }
        }
    }

    /**
     * The adapter calls this to create holders; every holder uses the same text item layout as the
     * lock-room message.
     */
    override fun createFactory(): AdapterItem.ViewHolderFactory<AbsTextHolder> {
        return AdapterItem.ViewHolderFactory { context, viewGroup ->
            anonymous(
                context,
                viewGroup
            )
        }
    }
}

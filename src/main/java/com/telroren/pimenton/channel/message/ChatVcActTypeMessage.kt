/*
 * Renders room notification messages whose text depends on the numeric vcType of the voice room
 * message. createFactory inflates the plain text layout into an AbsTextHolder. bindView clears the
 * click listener and then picks a branch: types 53 and 73 go to an ActMessageParseImpl, and 69 and
 * 112 build spans with clickable names. Types 83, 90 and 118, and any other type, build an HTML
 * string with a colored name, and every branch writes into viewHolder.mTvMsg.
 */
package com.telroren.pimenton.channel.message

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.message.AbsMessage
import com.telroren.pimenton.channel.core.message.adapter.AdapterItem
import com.telroren.pimenton.channel.core.message.chat.ChatList
import com.telroren.pimenton.channel.core.message.chat.ChatMessage
import com.telroren.pimenton.im.bean.MessageInfo1
import com.telroren.pimenton.oldlib.imcommon.bean.AuctionClearMsgBean
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean
import com.telroren.pimenton.utils.BaseApp

/**
 * 按 vcType 展示的房间通知消息
 */
class ChatVcActTypeMessage(msgInfo: MessageInfo1?) : AbsMessage<AbsTextHolder>(msgInfo) {

    private fun createHolder(context: Context, parent: ViewGroup): AbsTextHolder {
        val view = UIUtils.inflate(context, R.layout.gj_res_msg_item_text_layout, parent, false)
        return AbsTextHolder(view)
    }

    override fun createFactory(): AdapterItem.ViewHolderFactory<AbsTextHolder> {
        return AdapterItem.ViewHolderFactory { context, parent -> createHolder(context, parent) }
    }

    /**
     * Wraps the name in a font tag whose color is the integer read from the color resource. The
     * name is HTML-escaped so that markup in a nickname shows as literal text once Html.fromHtml
     * parses the result.
     */
    private fun makeNameFont(name: String): String {
        return "<font color='" + ContextCompat.getColor(BaseApp.application, R.color.color_chat_msg_name) + "'>" + TextUtils.htmlEncode(name) + "</font>"
    }

    @SuppressLint("SetTextI18n")
    override fun bindView(context: ChatList<out ChatMessage<*>>?, viewHolder: AbsTextHolder, position: Int) {

        val v2Msg = msgInfo.voiceRoomMsgInfoBean

        val messageParser: ActMessageParseApi = ActMessageParseImpl()
        // Holders are reused across rows, so any listener left by an earlier binding is removed
        // before the branch for this type runs.
        viewHolder.mTvMsg.setOnClickListener(null)
        when (v2Msg.vcType) {
            53 -> messageParser.parseMessageType53(viewHolder, v2Msg)
            //升级
            69 -> {
                // dataContent is parsed for the levels before and after the upgrade.
                val msgInfoBean = VoiceRoomMsgInfoBean.getMsgInfo(v2Msg.dataContent)
                SpanUtils.with(viewHolder.mTvMsg)
                    .append("恭喜")
                    .append(v2Msg.targetNick).setForegroundColor(ContextCompat.getColor(BaseApp.application, R.color.chat_secondary_msg_name))
                    .setClickSpan(
                        object : ClickableSpan() {
                            override fun onClick(v: View) {
                                viewHolder.nameClicked(v2Msg.targetUid, v2Msg.targetNick)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = false
                            }
                        }
                    )
                    .append(
                        if (msgInfoBean.afterLevel - msgInfoBean.beforeLevel > 1) "钻石等级一下子从" + msgInfoBean.beforeLevel + "级升到了" + msgInfoBean.afterLevel + "级！感谢老板助力!"
                        else "钻石等级升级至" + msgInfoBean.afterLevel + "级"
                    )
                    .create()
            }
            73 -> messageParser.parseMessageType73(viewHolder, v2Msg)
            83 -> {
                val nameStr2 = v2Msg.targetNick
                // Only the target nickname is escaped; v2Msg.content is appended as it is, so any
                // HTML it carries is interpreted by Html.fromHtml.
                val string = "</font>" + "恭喜" + makeNameFont(nameStr2) + v2Msg.content
                viewHolder.mTvMsg.text = Html.fromHtml(string)
            }
            90 -> {
                val nameStr2 = v2Msg.targetNick
                val string = "</font>" + "有请" + makeNameFont(nameStr2) + v2Msg.content
                viewHolder.mTvMsg.text = Html.fromHtml(string)
            }
            //竞拍成功广播
            112 -> {
                // dataContent is parsed as auction JSON. A positive maxCount counts as a
                // successful auction and builds the congratulation text from the target name, the
                // success text, the winner name and the item description. Zero or less shows the
                // auction error string in the color_ffcc3b color.
                val clearMsgBean = GsonUtils.fromJson(v2Msg.dataContent, AuctionClearMsgBean::class.java)
                if (clearMsgBean.maxCount > 0) {
                    SpanUtils.with(viewHolder.mTvMsg).append(BaseApp.application.resources.getString(R.string.voi_im_congratulations)).append(clearMsgBean.tName).setForegroundColor(ContextCompat.getColor(BaseApp.application, R.color.chat_secondary_msg_name)).setClickSpan(object : ClickableSpan() {
                        override fun onClick(v: View) {
                            viewHolder.nameClicked(clearMsgBean.tid, clearMsgBean.tName)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    }).append(BaseApp.application.resources.getString(R.string.voi_im_acution_success)).append(clearMsgBean.uName).setForegroundColor(ContextCompat.getColor(BaseApp.application, R.color.chat_secondary_msg_name)).setClickSpan(object : ClickableSpan() {
                        override fun onClick(v: View) {
                            viewHolder.nameClicked(clearMsgBean.tid, clearMsgBean.tName)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    }).append(clearMsgBean.itemDesc).create()
                } else {
                    viewHolder.mTvMsg.text = BaseApp.application.resources.getString(R.string.voi_im_acution_err)
                    viewHolder.mTvMsg.setTextColor(ContextCompat.getColor(BaseApp.application, R.color.color_ffcc3b))
                }
            }
            //切换房间背景通知
            118 -> {
                // Unlike the other HTML branches, this one names the sender (fromNick) rather than
                // the target.
                val nameStr = v2Msg.fromNick
                val string = makeNameFont(nameStr) + "切换了房间背景"
                viewHolder.mTvMsg.text = Html.fromHtml(string)
            }
            // vcType 为其他类型时，展示的样式
            else ->{
                // Any vcType not listed above shows the target's colored nickname followed
                // directly by the message content.
                val nameStr1 = v2Msg.targetNick
                val string = makeNameFont(nameStr1) + v2Msg.content
                viewHolder.mTvMsg.text = Html.fromHtml(string)
            }

        }
    }

}

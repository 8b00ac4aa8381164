/*
 * Renders a voice-room PK chat line. bindView parses the message's dataContent through
 * PKOutsBean.PkoutsParm and builds an HTML string from the template description and the seconds
 * value, then shows it in the holder's message view. When the message names a target user, the
 * nickname comes first in the secondary name colour and a submit button appears. Tapping that
 * button builds a VoiceRoomMcInfoBean for the target and hands it to the holder's showUserInfo.
 * The factory from createFactory inflates the layout and wraps it in a ViewHolder, which bindView
 * then fills.
 */
package com.telroren.pimenton.channel.message

import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ObjectUtils
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.message.AbsMessage
import com.telroren.pimenton.channel.core.message.adapter.AdapterItem
import com.telroren.pimenton.channel.core.message.chat.ChatMsgHolder
import com.telroren.pimenton.channel.core.message.chat.ChatList
import com.telroren.pimenton.channel.core.message.chat.ChatMessage
import com.telroren.pimenton.im.bean.MessageInfo1
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean
import com.telroren.pimenton.oldlib.imcommon.bean.PKOutsBean
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean
import com.telroren.pimenton.utils.BaseApp

open class ChatVcPkMessage(msgInfo: MessageInfo1?) : AbsMessage<ChatVcPkMessage.ViewHolder>(msgInfo) {

    override fun createFactory(): AdapterItem.ViewHolderFactory<ViewHolder?> {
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
        // The parsed data is rebuilt on every bind from the raw dataContent string, and both
        // branches read from it. For example, if getSeconds() returns 30, the shown text ends in
        // "30s".
        val outsBean = PKOutsBean.PkoutsParm(bean.dataContent)
        // The colour is set back to white on every bind because holders are reused for other
        // messages.
        viewHolder.mTvMsg.setTextColor(
            BaseApp.application.resources
                .getColor(R.color.white_color)
        )
        var SpanSource = ""
        // Without a target user only the template text is shown and the submit button is hidden
        if (ObjectUtils.isEmpty(bean.targetUid)) {
            SpanSource =
                "<font color='#ffffff'>" + outsBean.getTemplateDesc() + outsBean.getSeconds() + "s"
            viewHolder.mTvSubmit.visibility = View.GONE
        } else {
            // The nickname passes through Html.escapeHtml, so characters such as < or & show as
            // text and are not read as markup by Html.fromHtml. A null nickname becomes an empty
            // string before escaping.
            SpanSource =
                "<font color='" + ContextCompat.getColor(
                    BaseApp.application,
                    R.color.chat_secondary_msg_name
                ) + "'>" + Html.escapeHtml(bean.targetNick.orEmpty()) + "</font>" +
                "" + outsBean.getTemplateDesc() + "</font>" + outsBean.getSeconds() + "s"
            viewHolder.mTvSubmit.visibility = View.VISIBLE
        }

        viewHolder.mTvMsg.text = Html.fromHtml(SpanSource)
        // Both listeners are set again on each bind and capture this message's bean, so a reused
        // holder acts on the message it shows now.
        viewHolder.mTvSubmit.setOnClickListener {
            onMcInviteClick(
                bean,
                viewHolder,
                it
            )
        }
        viewHolder.mTvMsg.setOnClickListener { onNickClick(viewHolder, bean, it) }
    }

    class ViewHolder(itemView: View) : ChatMsgHolder(itemView) {
        var mTvMsg: TextView = itemView.findViewById(R.id.tv_pk_msg)
        var mTvSubmit: TextView = itemView.findViewById(R.id.tv_pk_submit)
    }

    companion object {

        private fun onNickClick(
            viewHolder: ViewHolder,
            bean: VoiceRoomMsgInfoBean,
            v: View
        ) {
            // This passes the target's uid and nickname, which may be empty when there is no
            // target, to the holder's name-click handling.
            viewHolder.nameClicked(bean.targetUid, bean.targetNick)
        }

        private fun onMcInviteClick(
            bean: VoiceRoomMsgInfoBean,
            viewHolder: ViewHolder,
            v: View
        ) {
            val outsBean = VoiceRoomMcInfoBean()
            // The bean is marked as chosen before it goes to showUserInfo. Only the user id and
            // name come from the message; every other field keeps the value VoiceRoomMcInfoBean()
            // gives it.
            outsBean.ischoose = true
            outsBean.setUserId(bean.targetUid)
            outsBean.userName = bean.targetNick
            viewHolder.showUserInfo(outsBean)
        }

        private fun createViewHolder(context: Context, group: ViewGroup): ViewHolder {
            val view: View = UIUtils.inflate(context, R.layout.gj_res_msg_item_vc_pk_layout, group, false)
            return ViewHolder(view)
        }
    }
}

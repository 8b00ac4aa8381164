/*
 * Builds the chat row telling the user that someone followed them: a name label, the text "关注了你"
 * (followed you) and, when allowed, a follow-back icon. createFactory supplies holders inflated
 * from the button layout, and bindView rebuilds the whole span on every bind. A tap on the name
 * view runs onFollowClicked, which passes the sender uid to the holder's messageClicked and then
 * shows a toast. Errors from that call are caught and logged rather than thrown into the list.
 */
package com.telroren.pimenton.channel.message

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.umeng.umcrash.UMCrash
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.message.SpannableMessageBuilder
import com.telroren.pimenton.channel.core.message.adapter.AdapterItem
import com.telroren.pimenton.channel.core.message.chat.ChatList
import com.telroren.pimenton.channel.core.message.chat.ChatMessage
import com.telroren.pimenton.im.bean.MessageInfo1
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean

open class ChatFocusBackMessage(msgInfo: MessageInfo1?) : AbsUserMessage<NormalNameHolder>(msgInfo) {

    private fun createHolder(context: Context, parent: ViewGroup): NormalNameHolder {
        val itemView = UIUtils.inflate(context, R.layout.gj_res_msg_item_normal_text_btn_layout, parent, false)
        return NormalNameHolder(itemView)
    }

    override fun bindView(context: ChatList<out ChatMessage<*>>?, viewHolder: NormalNameHolder, position: Int) {
        val vcMsgInfo = msgInfo.voiceRoomMsgInfoBean
        viewHolder.mTvName.setOnClickListener(null)
        val builder: SpannableStringBuilder = makeLabelNameBuilder(msgInfo, viewHolder.mTvName, vcMsgInfo.fromNick, vcMsgInfo.fromUid, viewHolder)
        val spanBuilder = SpannableMessageBuilder()
            .appendText(builder)
            .appendText("关注了你")
        //判断是否可以回关
        if (msgInfo.isFollowShow) {
            // Content "1" is the only value that shows the follow-back button, even when
            // isFollowShow is true.
            if (TextUtils.equals("1", vcMsgInfo.content)) {
                // The click listener below covers the whole name view, so a tap anywhere in the
                // row triggers the follow-back, not only a tap on this icon.
                spanBuilder.appendImageResource(R.mipmap.gj_res_ic_msg_focus_back, 2)
                // The listener is set only in this branch; any handler from an earlier bind is
                // cleared at the start of bindView.
                viewHolder.mTvName.setOnClickListener { onFollowClicked(this, viewHolder, vcMsgInfo, it) }
            }
        }
        // The text is set last, after every optional piece has been appended. For example,
        // isFollowShow true with content "1" gives name + "关注了你" + icon; any other content gives
        // name + "关注了你" only.
        viewHolder.mTvName.text = spanBuilder.builder
    }

    private fun onFollowClicked(message: ChatFocusBackMessage, viewHolder: NormalNameHolder, vcMsgInfo: VoiceRoomMsgInfoBean, view: View) {
        message.clickFollow(viewHolder, vcMsgInfo)
        // ToastUtils.showShort runs after clickFollow returns; clickFollow catches its own exceptions, so this
        // line still runs when the click fails.
        ToastUtils.showShort("关注回关")
    }

    private fun clickFollow(viewHolder: NormalNameHolder, vcMsgInfo: VoiceRoomMsgInfoBean) {
        try {
            viewHolder.messageClicked(vcMsgInfo.fromUid, this)
        } catch (e: Exception) {
            e.printStackTrace()
            // Caught exceptions are sent to UMCrash as a custom log and are not rethrown.
            UMCrash.generateCustomLog(e, "UmengException")
        }
    }

    override fun createFactory(): AdapterItem.ViewHolderFactory<NormalNameHolder> = AdapterItem.ViewHolderFactory { context, parent -> createHolder(context, parent) }

}

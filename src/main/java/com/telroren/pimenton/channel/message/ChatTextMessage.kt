/*
 * Shows an ordinary text chat message with an avatar, a labelled sender name and the body text.
 * createFactory gives the adapter a factory that inflates the text item layout into a
 * NormalTextHolder, and bindView fills that holder from msgInfo each time a row is bound.
 */
package com.telroren.pimenton.channel.message

import android.content.Context
import android.view.ViewGroup
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.message.adapter.AdapterItem
import com.telroren.pimenton.channel.core.message.chat.ChatList
import com.telroren.pimenton.channel.core.message.chat.ChatMessage
import com.telroren.pimenton.im.bean.MessageInfo1
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils
import com.telroren.pimenton.ui.image.GlideLoader

/**
 * 普通文本消息
 *
 */
class ChatTextMessage(msgInfo: MessageInfo1?) : AbsUserMessage<NormalTextHolder>(msgInfo) {


    private fun createHolder(context: Context, parent: ViewGroup): NormalTextHolder {
        val view = UIUtils.inflate(context, R.layout.gj_res_msg_item_normal_text_layout, parent, false)
        return NormalTextHolder(view)
    }

    override fun createFactory(): AdapterItem.ViewHolderFactory<NormalTextHolder?> {
        return AdapterItem.ViewHolderFactory { context, parent -> createHolder(context, parent) }
    }

    /**
     * Returns without binding when msgInfo is null, so a reused holder keeps whatever it showed
     * before.
     */
    override fun bindView(context: ChatList<out ChatMessage<*>>?, viewHolder: NormalTextHolder, position: Int) {
        val ms = msgInfo ?: return
        setMsgBackGround(ms, viewHolder.mTvMsg)
        // Each of name, uid and avatar prefers the custom room logo info, then falls back to the
        // sender's own field, then to an empty string; for example, a null custom name with
        // nickName set uses nickName.
        val name: String = ms.voiceRoomLogoInfoBean?.custom?.name ?: ms.nickName ?: ""
        val nUid: String = ms.voiceRoomLogoInfoBean?.custom?.uid ?: ms.fromUid ?: ""
        val avatar: String = ms.voiceRoomLogoInfoBean?.custom?.icon ?: ms.senderAvatar ?: ""
        GlideLoader.loadCircleAvatar(avatar, viewHolder.mIvAvatar)
        // A null content is shown as empty text, so the reused holder's old text is still
        // overwritten.
        val content = ms.content?.toString() ?: ""
        setLabelToName(ms, viewHolder.mTvName, name, nUid, viewHolder)
        viewHolder.mTvMsg.text = content

    }
}

package com.telroren.pimenton.channel.message

import android.content.Context
import android.view.ViewGroup
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.message.adapter.IDynamicItem
import com.telroren.pimenton.channel.core.message.chat.IChatListView
import com.telroren.pimenton.channel.core.message.chat.IChatMessage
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

    override fun createFactory(): IDynamicItem.IHolderFactory<NormalTextHolder?> {
        return IDynamicItem.IHolderFactory { context, parent -> createHolder(context, parent) }
    }

    /**
     * Returns without binding when mMsgInfo is null, so a reused holder keeps whatever it showed
     * before.
     */
    override fun bindView(context: IChatListView<out IChatMessage<*>>?, viewHolder: NormalTextHolder, position: Int) {
        val ms = mMsgInfo ?: return
        setMsgBackGround(ms, viewHolder.tvMsg)
        // The custom logo identity, when present, takes priority over the sender's own name, uid
        // and avatar; each falls back to an empty string.
        val name: String = ms.logoInfo?.custom?.name ?: ms.fromNickName ?: ""
        val nUid: String = ms.logoInfo?.custom?.uid ?: ms.fromUid ?: ""
        val avatar: String = ms.logoInfo?.custom?.icon ?: ms.fromAvatar ?: ""
        GlideLoader.loadCircleAvatar(avatar, viewHolder.ivAvatar)
        // A null content shows as empty text rather than the string "null".
        val content = ms.content?.toString() ?: ""
        setLabelToName(ms, viewHolder.tvName, name, nUid, viewHolder)
        viewHolder.tvMsg.text = content

    }
}

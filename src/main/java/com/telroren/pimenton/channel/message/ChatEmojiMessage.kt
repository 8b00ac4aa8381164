/*
 * Renders an emoji message in the voice room. createFactory gives the adapter a factory that
 * inflates the emoji layout through createHolder. bindView then fills that holder's avatar, name
 * and emoji image from msgInfo. The name, uid and avatar come first from the custom data in
 * voiceRoomLogoInfoBean. When that is missing, they fall back to the room message bean or the
 * sender's avatar.
 */
package com.telroren.pimenton.channel.message

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.message.adapter.AdapterItem
import com.telroren.pimenton.channel.core.message.chat.ChatList
import com.telroren.pimenton.channel.core.message.chat.ChatMessage
import com.telroren.pimenton.channel.core.message.chat.ChatMsgHolder
import com.telroren.pimenton.im.bean.MessageInfo1
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils
import com.telroren.pimenton.ui.image.GlideLoader
import com.telroren.pimenton.ui.image.ImageLoader
import com.telroren.pimenton.ui.widgets.AsyncSpanTextView
import com.telroren.pimenton.utils.BaseApp

/**
 * 语聊房表情消息
 */
class ChatEmojiMessage(msgInfo: MessageInfo1?) : AbsUserMessage<ChatEmojiMessage.MsgEmojiHolder>(msgInfo) {

    override fun createFactory(): AdapterItem.ViewHolderFactory<MsgEmojiHolder?> {
        return AdapterItem.ViewHolderFactory { context: Context, container: ViewGroup -> createHolder(context, container) }
    }

    override fun bindView(
        context: ChatList<out ChatMessage<*>>?,
        viewHolder: MsgEmojiHolder,
        position: Int
    ) {
        val bean = msgInfo.voiceRoomMsgInfoBean
        // The name falls back from the custom name to targetNick and then to an empty string, so
        // setLabelToName always receives a non-null name; the uid on the next line follows the
        // same chain.
        val nickName = msgInfo.voiceRoomLogoInfoBean?.custom?.name ?: bean?.targetNick ?: ""
        val uid = msgInfo.voiceRoomLogoInfoBean?.custom?.uid ?: bean?.targetUid ?: ""
        // Unlike the name and uid, the avatar falls back to senderAvatar and may still be null,
        // which the load call below turns into an empty string.
        val logo = msgInfo.voiceRoomLogoInfoBean?.custom?.icon ?: msgInfo.senderAvatar
        GlideLoader.loadCircleAvatar(logo ?: "", viewHolder.mIvAvatar)
        setLabelToName(msgInfo, viewHolder.mTvName, nickName, uid, viewHolder)

        // The emoji picture comes from the content field of the room message bean and is loaded
        // with the application context, not the item's context.
        ImageLoader.loadImage(
            BaseApp.application,
            bean.content,
            viewHolder.mIvEmoji
        )

    }

    class MsgEmojiHolder(itemView: View) : ChatMsgHolder(itemView) {
        // 昵称
        val mTvName: AsyncSpanTextView = itemView.findViewById(R.id.tv_msg_name)

        // 头像
        val mIvAvatar: ImageView = itemView.findViewById(R.id.iv_msg_avatar)
        /**
         * The target for the emoji picture that bindView loads.
         */
        val mIvEmoji: ImageView = itemView.findViewById(R.id.iv_msg_emoji)

    }


    companion object {
        private fun createHolder(context: Context, container: ViewGroup): MsgEmojiHolder {
            val v = UIUtils.inflate(context, R.layout.gj_res_msg_item_emoji_layout, container, false)
            return MsgEmojiHolder(v)
        }
    }
}

/*
 * Renders a follow notice inside a channel. The factory inflates the focus layout into a
 * ChatFocusViewHolder. bindView fills the avatar and name from the sender's nick name and uid, but
 * only when the layout has a name view. The click listener is attached in every case, so a tap
 * anywhere on the item goes to the holder's avatarClicked.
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
import com.telroren.pimenton.ui.widgets.AsyncSpanTextView

/**
 * 频道内 关注消息
 */
open class ChatFocusMessage(msgInfo: MessageInfo1?) :
    AbsUserMessage<ChatFocusMessage.ChatFocusViewHolder>(msgInfo) {
    override fun createFactory(): AdapterItem.ViewHolderFactory<ChatFocusViewHolder?> {
        return AdapterItem.ViewHolderFactory { context: Context, container: ViewGroup ->
            createViewHolder(
                context,
                container
            )
        }
    }

    override fun bindView(
        context: ChatList<out ChatMessage<*>>?,
        viewHolder: ChatFocusViewHolder,
        position: Int
    ) {
        // If no name view is found, the avatar is left unbound as well as the name.
        if (viewHolder.mTvName != null) {
            makeUserAvatar(
                msgInfo, viewHolder.mIvAvatar,
                msgInfo.fromNickName, msgInfo.fromUid,
                viewHolder
            )
            setLabelToName(
                msgInfo, viewHolder.mTvName!!,
                msgInfo.fromNickName, msgInfo.fromUid,
                viewHolder
            )
        }
        // The listener is set on the whole item view rather than on the avatar, and it is replaced
        // on each bind.
        viewHolder.itemView.setOnClickListener {
            onItemClicked(
                viewHolder,
                it
            )
        }
    }

    /**
     * The name view is nullable, so a layout without tv_msg_name is accepted. The avatar view is
     * declared non-null, so its lookup must succeed when the holder is built.
     */
    class ChatFocusViewHolder(itemView: View) : ChatMsgHolder(itemView) {
        // 昵称
        var mTvName: AsyncSpanTextView? = itemView.findViewById(R.id.tv_msg_name)

        // 头像
        val mIvAvatar: ImageView = itemView.findViewById(R.id.iv_msg_avatar)
    }

    companion object {
        private fun onItemClicked(
            viewHolder: ChatFocusViewHolder,
            it: View
        ) {
            // A tap on the item is handled the same way as a tap on the avatar.
            viewHolder.avatarClicked()
        }

        private fun createViewHolder(context: Context, container: ViewGroup): ChatFocusViewHolder {
            return ChatFocusViewHolder(
                UIUtils.inflate(context, R.layout.gj_res_msg_item_focus_layout, container, false)
            )
        }
    }
}

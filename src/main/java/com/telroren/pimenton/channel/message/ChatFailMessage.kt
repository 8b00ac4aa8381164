/*
 * Shows a failed message with a retry control. The factory inflates the fail layout into a
 * ViewHolder. bindView wires the retry view so that a tap calls the holder's itemLongPressed,
 * which means a retry reuses the same handler as a long press on the item.
 */
package com.telroren.pimenton.channel.message

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.message.AbsMessage
import com.telroren.pimenton.channel.core.message.adapter.AdapterItem
import com.telroren.pimenton.channel.core.message.chat.ChatList
import com.telroren.pimenton.channel.core.message.chat.ChatMessage
import com.telroren.pimenton.channel.core.message.chat.ChatMsgHolder
import com.telroren.pimenton.im.bean.MessageInfo1
import com.telroren.pimenton.oldlib.imcommon.common.utils.UIUtils

/**
 * 失败的消息
 */
open class ChatFailMessage(msgInfo: MessageInfo1?) : AbsMessage<ChatFailMessage.ViewHolder>(msgInfo) {
    override fun createFactory(): AdapterItem.ViewHolderFactory<ViewHolder> {
        return AdapterItem.ViewHolderFactory { context: Context, container: ViewGroup ->
            createViewHolder(
                context,
                container
            )
        }
    }

    override fun bindView(
        context: ChatList<out ChatMessage<*>>?,
        viewHolder: ViewHolder,
        position: Int
    ) {
        // The listener is set on every bind and replaces the one left from the holder's previous
        // message, because a view keeps only one click listener.
        viewHolder.mTvRetry.setOnClickListener {
            onRetryClicked(
                viewHolder,
                it
            )
        }
    }

    class ViewHolder(itemView: View) : ChatMsgHolder(itemView) {

        val mTvRetry: TextView = itemView.findViewById(R.id.tv_retry)
    }

    companion object {

        /**
         * The clicked view is not used; only the holder is needed to start the retry.
         */
        private fun onRetryClicked(
            viewHolder: ViewHolder,
            it: View?
        ) {
            viewHolder.itemLongPressed()
        }

        /**
         * Each holder gets a fresh view inflated from the fail layout, with the container passed
         * for layout parameters.
         */
        private fun createViewHolder(context: Context, container: ViewGroup): ViewHolder {
            return ViewHolder(
                UIUtils.inflate(context, R.layout.gj_res_msg_item_fail_layout, container, false)
            )
        }
    }
}

/*
 * A view holder for text chat items that finds the message text view and the item's root view
 * once, when the holder is built.
 */
package com.telroren.pimenton.channel.message

import android.view.View
import android.widget.TextView

import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.message.chat.ChatMsgHolder

class AbsTextHolder(itemView: View) : ChatMsgHolder(itemView) {

    // 消息
    val mTvMsg: TextView = itemView.findViewById(R.id.tv_msg_text)

    val mChatItemRoot: View = itemView.findViewById(R.id.chat_item_root)
}

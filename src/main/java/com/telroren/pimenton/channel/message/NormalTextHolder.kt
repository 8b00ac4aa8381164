/*
 * Holder shared by text-style chat rows such as the welcome message. It caches the message text,
 * avatar and name views when it is built, so bindView can fill them without searching again.
 */
package com.telroren.pimenton.channel.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.message.chat.ChatMsgHolder
import com.telroren.pimenton.ui.widgets.AsyncSpanTextView

class NormalTextHolder(itemView: View) : ChatMsgHolder(itemView) {
    val mTvMsg: TextView
    val mIvAvatar: ImageView

    /**
     * This is the view ChatWelcomeMessage passes to setLabelToName.
     */
    val mTvName: AsyncSpanTextView

    init {
        mTvMsg = itemView.findViewById(R.id.tv_msg_text)
        mIvAvatar = itemView.findViewById(R.id.iv_msg_avatar)
        mTvName = itemView.findViewById(R.id.tv_msg_name)
    }
}

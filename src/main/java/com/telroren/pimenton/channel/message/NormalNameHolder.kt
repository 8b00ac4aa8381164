/*
 * Holder for a chat row that shows only a name. It finds the tv_msg_name view once, when the
 * holder is created.
 */
package com.telroren.pimenton.channel.message

import android.view.View
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.message.chat.ChatMsgHolder
import com.telroren.pimenton.ui.widgets.AsyncSpanTextView

class NormalNameHolder(itemView: View) : ChatMsgHolder(itemView) {
    val mTvName: AsyncSpanTextView

    init {
        mTvName = itemView.findViewById(R.id.tv_msg_name)
    }
}

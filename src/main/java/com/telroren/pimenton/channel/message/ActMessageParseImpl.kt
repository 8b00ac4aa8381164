/*
 * Renders two special chat message types into a holder's single text view. Each method sets the
 * text, the click behaviour and the colour together, so a recycled holder keeps nothing from its
 * previous binding.
 */
package com.telroren.pimenton.channel.message

import androidx.core.content.ContextCompat
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean
import com.telroren.wtp.app.AppContextHolder

/**
 * desc   : 消息解析
 */
class ActMessageParseImpl : ActMessageParseApi {

    override fun parseMessageType53(viewHolder: AbsTextHolder, vcMsgInfo: VoiceRoomMsgInfoBean) {
        viewHolder.mTvMsg.text = "" + vcMsgInfo.content
        // The listener is cleared because the same holder may have been bound as type 73 before,
        // and that binding installs one.
        viewHolder.mTvMsg.setOnClickListener(null)
        viewHolder.mTvMsg.setTextColor(ContextCompat.getColor(AppContextHolder.getContext(), R.color.chat_special_color))
    }

    override fun parseMessageType73(viewHolder: AbsTextHolder, vcMsgInfo: VoiceRoomMsgInfoBean) {
        viewHolder.mTvMsg.text = vcMsgInfo.content + ">"
        viewHolder.mTvMsg.setOnClickListener { viewHolder.contentClicked() }
        viewHolder.mTvMsg.setTextColor(ContextCompat.getColor(AppContextHolder.getContext(), R.color.chat_special_color))
    }
}

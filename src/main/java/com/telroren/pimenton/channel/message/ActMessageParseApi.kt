/*
 * Contract for filling an AbsTextHolder with the chat line built from a room message, one method
 * for each of the two activity message types.
 */
package com.telroren.pimenton.channel.message

import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean

/**
 * Writes the chat line of an activity message (vcType 53 and 73) into a text holder.
 */
interface ActMessageParseApi {

    fun parseMessageType53(viewHolder: AbsTextHolder, vcMsgInfo: VoiceRoomMsgInfoBean)

    fun parseMessageType73(viewHolder: AbsTextHolder, vcMsgInfo: VoiceRoomMsgInfoBean)
}

/*
 * Renders the chat card shown when the current user enters the room, reusing the join-message base
 * with its second flag set to false. The name label prefix is built first from the sender nickname
 * and the current user id. A join text is then appended: the one built by setJoinMsg from
 * levelBean when it is present, otherwise the fixed enter-room text.
 */
package com.telroren.pimenton.channel.message

import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.core.message.chat.ChatList
import com.telroren.pimenton.channel.core.message.chat.ChatMessage
import com.telroren.pimenton.im.bean.MessageInfo1
import com.telroren.pimenton.im.conversation.MessageInfo
import com.telroren.pimenton.oldbean.VoiceDataContentLevelBean
import com.telroren.pimenton.userinfo.api.IUserModule

/**
 * 自己进入消息卡片
 */
class ChatSelfJoinMessageBG(
    msgInfo: MessageInfo1?,
    var levelBean: VoiceDataContentLevelBean?
) : ChatJoinMessageBG(msgInfo, false) {

    override fun bindView(context: ChatList<out ChatMessage<*>>?, viewHolder: NormalNameHolder, position: Int) {
        val ms: MessageInfo = msgInfo

        val builder = makeLabelNameBuilder(ms, viewHolder.mTvName, ms.fromNickName, ServiceCenter.getService(IUserModule::class.java).userId, viewHolder)

        levelBean?.let {
            viewHolder.mTvName.text = builder.append(setJoinMsg(it, viewHolder, ServiceCenter.getService(IUserModule::class.java).userId))
        } ?: kotlin.run {
            viewHolder.mTvName.text = builder.append("进入房间")
        }
    }
}

package com.telroren.pimenton.protocol.eventbus

//更新对方头像右上角的消息数量
class CommunityCommentMsgNumEvent(
        val msgNum: Int = 0
)

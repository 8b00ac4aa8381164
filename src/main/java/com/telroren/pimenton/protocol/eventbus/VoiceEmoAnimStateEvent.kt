package com.telroren.pimenton.protocol.eventbus

/**
 * 小厅表情状态Event
 */
class VoiceEmoAnimStateEvent(val gameUserId: String)

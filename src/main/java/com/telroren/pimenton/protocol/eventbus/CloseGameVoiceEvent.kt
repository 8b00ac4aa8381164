package com.telroren.pimenton.protocol.eventbus

/**
 * function: 关闭语音的消息参数（给游戏）
 */
class CloseGameVoiceEvent

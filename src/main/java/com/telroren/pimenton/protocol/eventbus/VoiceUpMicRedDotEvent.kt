package com.telroren.pimenton.protocol.eventbus

/**
 * 上麦详情Event 从详情返回来 刷新小厅上麦红点 使用
 */
class VoiceUpMicRedDotEvent(val num:Int)

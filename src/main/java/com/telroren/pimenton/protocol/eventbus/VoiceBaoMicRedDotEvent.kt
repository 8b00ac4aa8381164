package com.telroren.pimenton.protocol.eventbus

/**
 * 抱麦申请详情Event 从详情返回来 刷新小厅抱麦申请红点 使用
 */
class VoiceBaoMicRedDotEvent(val num: Int)

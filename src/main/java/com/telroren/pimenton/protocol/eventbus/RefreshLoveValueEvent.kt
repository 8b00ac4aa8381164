package com.telroren.pimenton.protocol.eventbus

/**
 * @description: 刷新好友间好友值
 */
class RefreshLoveValueEvent(val userId: String, val loveValue: String)

package com.telroren.pimenton.protocol.eventbus

/**
 * @描述 聊天论坛的游戏入口显示和隐藏event
 */
class GameEntranceDisplayEvent(val show: Boolean)

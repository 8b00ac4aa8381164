package com.telroren.pimenton.protocol.eventbus

/**
 * Function: 随机匹配房间
 */
class HomeRandomRoomEvent(val tagId: String)

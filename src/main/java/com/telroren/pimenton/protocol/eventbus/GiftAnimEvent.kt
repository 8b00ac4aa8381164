package com.telroren.pimenton.protocol.eventbus

/**
 * Function: 礼物动画
 */
class GiftAnimEvent(val status: Int, val object1: Any)

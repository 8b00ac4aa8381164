package com.telroren.pimenton.protocol.eventbus

/// 青少年 Event
/**
 * 青少年 禁用/解除
 */
class TeenagersBanEvent(val isBan: Boolean)

package com.telroren.pimenton.protocol.eventbus

/**
 * 通用事件，paramStr 说明发生了什么（如 "zfbPaySuccess"）
 */
class PubEventBusBean(val paramStr: String)

package com.telroren.pimenton.protocol.eventbus

/**
 * 支付回调
 */
class RechangeResEvent(val payParamStr: String) {
}

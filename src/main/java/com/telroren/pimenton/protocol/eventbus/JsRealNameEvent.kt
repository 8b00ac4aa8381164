package com.telroren.pimenton.protocol.eventbus

/**
 * 实名认证结果
 */

class JsRealNameEvent(val result: Int = 0) {
}

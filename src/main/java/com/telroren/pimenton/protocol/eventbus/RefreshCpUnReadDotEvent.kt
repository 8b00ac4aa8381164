package com.telroren.pimenton.protocol.eventbus

/**
 * 刷新tab 编辑 红点
 */
class RefreshCpUnReadDotEvent(val count: Int) {
}

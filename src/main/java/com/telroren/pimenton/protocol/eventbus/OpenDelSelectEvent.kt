package com.telroren.pimenton.protocol.eventbus

/**
 * 删除动态选择
 */
class OpenDelSelectEvent {
}

package com.telroren.pimenton.protocol.eventbus

/**
 * 刷新动态发布 item
 */
class RefreshDynamicIssueEvent {
}

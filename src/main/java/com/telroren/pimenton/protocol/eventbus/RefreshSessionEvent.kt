package com.telroren.pimenton.protocol.eventbus

/**
 * 刷新会话列表
 */
class RefreshSessionEvent

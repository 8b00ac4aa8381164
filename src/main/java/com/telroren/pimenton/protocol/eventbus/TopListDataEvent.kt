package com.telroren.pimenton.protocol.eventbus

/**
 * 描述：排行榜刷新event
 */
class TopListDataEvent

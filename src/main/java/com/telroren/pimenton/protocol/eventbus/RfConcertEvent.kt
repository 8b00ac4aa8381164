package com.telroren.pimenton.protocol.eventbus

/**
 * 刷新演唱会主播列表
 */
class RfConcertEvent(val concertStatus: Int)

package com.telroren.pimenton.home

/**
 * 切换直播列表样式
 */
class LiveListStyleEvent(
    /**
     * 直播列表样式
     */
    val style: Int
)

package com.telroren.pimenton.protocol.eventbus

/**
 * function: 首页精选-Kone娱乐场更多tab点击事件
 */
class HomeKoneMoreEvent

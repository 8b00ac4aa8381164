package com.telroren.pimenton.protocol.eventbus

/**
 * Function: 跳转至动态页面
 */
class HomeToDynamicEvent

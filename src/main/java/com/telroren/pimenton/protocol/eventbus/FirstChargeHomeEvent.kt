package com.telroren.pimenton.protocol.eventbus

/**
 * Function: 收到首充消息的提醒 Home页面的事件
 */
class FirstChargeHomeEvent

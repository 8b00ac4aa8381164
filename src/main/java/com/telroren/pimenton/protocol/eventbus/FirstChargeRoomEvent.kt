package com.telroren.pimenton.protocol.eventbus

/**
 * Function: 收到首充消息的提醒 Room页面的事件
 */
class FirstChargeRoomEvent

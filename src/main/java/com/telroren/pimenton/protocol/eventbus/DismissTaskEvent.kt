package com.telroren.pimenton.protocol.eventbus

/**
 * function: 任务装修 - 放弃装修弹框消失
 */
class DismissTaskEvent

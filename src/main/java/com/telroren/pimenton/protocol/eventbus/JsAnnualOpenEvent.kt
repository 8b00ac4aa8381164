package com.telroren.pimenton.protocol.eventbus

/**
 * JS页面开通年费事件
 */
class JsAnnualOpenEvent(val openStatus: Boolean)

package com.telroren.pimenton.protocol.eventbus

/**
 * JS页面弹动支付成功
 */
class JsPaySuccessEvent

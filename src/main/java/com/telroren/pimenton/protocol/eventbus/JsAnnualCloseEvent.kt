package com.telroren.pimenton.protocol.eventbus

//退出年度活动弹窗
class JsAnnualCloseEvent

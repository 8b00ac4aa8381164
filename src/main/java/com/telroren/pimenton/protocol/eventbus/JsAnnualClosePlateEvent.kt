package com.telroren.pimenton.protocol.eventbus

//退出幸运转盘
class JsAnnualClosePlateEvent

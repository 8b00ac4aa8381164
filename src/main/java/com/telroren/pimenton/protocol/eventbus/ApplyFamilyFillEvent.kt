package com.telroren.pimenton.protocol.eventbus

/**
 * 打开家族填写信息页面
 */
class ApplyFamilyFillEvent

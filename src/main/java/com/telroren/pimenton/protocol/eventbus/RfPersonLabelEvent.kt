package com.telroren.pimenton.protocol.eventbus

/**
 * 刷新个人标签
 */
class RfPersonLabelEvent

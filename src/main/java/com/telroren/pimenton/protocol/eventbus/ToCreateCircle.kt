package com.telroren.pimenton.protocol.eventbus

/**
 * 通知去创建圈子
 */
class ToCreateCircle

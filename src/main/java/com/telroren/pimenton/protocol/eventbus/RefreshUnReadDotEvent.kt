package com.telroren.pimenton.protocol.eventbus

/**
 * 刷新未读红点
 */
class RefreshUnReadDotEvent

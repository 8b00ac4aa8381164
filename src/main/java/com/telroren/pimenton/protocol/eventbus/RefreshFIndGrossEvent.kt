package com.telroren.pimenton.protocol.eventbus

/**
 * 刷新矿产
 */
class RefreshFIndGrossEvent

package com.telroren.pimenton.protocol.eventbus

/**
 * @Description: 刷新 我的殖民地详情和排行信息
 */
class RefreshMLEvent

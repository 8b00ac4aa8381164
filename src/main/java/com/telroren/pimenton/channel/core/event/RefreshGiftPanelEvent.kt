package com.telroren.pimenton.channel.core.event

/**
 * 刷新礼物面板
 */
class RefreshGiftPanelEvent

package com.telroren.pimenton.protocol.eventbus

/**
 * Function: 在聊天者编辑页面通知 强制跳转到 我的 - 礼物墙
 */
class GiftGuideEvent

package com.telroren.pimenton.protocol.eventbus

/**
 * 截图成功，关闭排行榜
 */
class ScreenShotRankDialogEvent

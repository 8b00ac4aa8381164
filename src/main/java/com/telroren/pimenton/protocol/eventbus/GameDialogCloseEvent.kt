package com.telroren.pimenton.protocol.eventbus

/**
 * Function: 接受消息 关闭游戏活动弹框
 */
class GameDialogCloseEvent

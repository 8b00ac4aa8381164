package com.telroren.pimenton.protocol.eventbus

/**
 * Function: 关闭webview
 */
class CloseGameWebviewEvent

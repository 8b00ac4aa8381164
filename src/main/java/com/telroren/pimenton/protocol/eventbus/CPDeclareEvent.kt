package com.telroren.pimenton.protocol.eventbus

/**
 * function: 雷达 CP预热宣言
 */
class CPDeclareEvent(val cpDes: String)

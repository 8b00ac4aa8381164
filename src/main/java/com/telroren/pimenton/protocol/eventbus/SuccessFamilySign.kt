package com.telroren.pimenton.protocol.eventbus

/**
 * 家族标签更新
 */
class SuccessFamilySign(val status: Int)

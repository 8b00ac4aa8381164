package com.telroren.pimenton.protocol.eventbus

/**
 * @描述 跳转至表白页
 */
class FingGrossPickPage(
        val currIndex: Int = 0
)

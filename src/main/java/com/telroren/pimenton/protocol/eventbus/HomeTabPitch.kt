package com.telroren.pimenton.protocol.eventbus

/**
 * @描述 HomePage顶部菜单切换
 */
class HomeTabPitch(
        val pitchIndex: Int = 0
)

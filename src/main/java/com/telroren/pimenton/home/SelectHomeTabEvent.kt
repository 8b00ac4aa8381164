package com.telroren.pimenton.home

/**
 * 选中底部tab
 */
class SelectHomeTabEvent(
    val tabIndex: Int
)

/*
 * Process-wide refresh flag that one page sets and another reads.
 */
package com.telroren.pimenton.mvvm.utils

/**
 * Flag shared by the pages: set when data shown elsewhere changed, so a page resuming reloads
 * once and clears it.
 */
object ServiceRetainer {

    /**
     * Starts false and lasts as long as the process, with no synchronization around it.
     */
    private var needRefresh = false

    fun needRefresh(): Boolean = needRefresh

    fun setNeedRefresh(needRefresh: Boolean) {
        this.needRefresh = needRefresh
    }
}

package com.solvobex.voice.listframe.params

import com.telroren.listframe.params.BaseViewParams

/**
 * The params of a banner row (its width, margins and visibility come from BaseViewParams): the
 * banner's items, whether it turns by itself and how many pages it keeps off screen.
 */
class BannerViewParams : BaseViewParams() {
    val data: MutableList<Any?> = ArrayList()
    private var autoPlay = false
    private var pageLimit = 0

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    fun setPageLimit(pageLimit: Int) {
        this.pageLimit = pageLimit
    }
}

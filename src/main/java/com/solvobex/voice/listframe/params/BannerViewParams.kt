/*
 * A plain holder of banner settings. The setters write the private fields, and the two getters are
 * how the items and the page limit leave this class.
 */
package com.solvobex.voice.listframe.params

import com.telroren.listframe.params.BaseViewParams
import com.telroren.pimenton.oldbean.HomeBanner

/**
 * The params of a banner row (its width, margins and visibility come from BaseViewParams): the
 * banner's items, whether it turns by itself and how many pages it keeps off screen.
 */
class BannerViewParams : BaseViewParams() {
    /**
     * Callers fill this list in place. getBannerList returns this same list, not a copy, so later
     * edits show through.
     */
    val data: MutableList<HomeBanner> = ArrayList()
    /**
     * false unless setAutoPlay(true) is called.
     */
    private var autoPlay = false
    /**
     * 0 until setPageLimit is called. No range check is made, so any value set is passed on as is.
     */
    private var pageLimit = 0

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    fun setPageLimit(pageLimit: Int) {
        this.pageLimit = pageLimit
    }

    /** The banner's items, as the row's binding hands them to the banner. */
    fun getBannerList(): List<HomeBanner> = data

    /** The page limit, as the row's binding hands it to the banner (its off-screen page limit). */
    fun getBannerOption(): Int = pageLimit
}

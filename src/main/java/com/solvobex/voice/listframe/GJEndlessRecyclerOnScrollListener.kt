/*
 * Puts a latch between the base listener's bottom signal and the subclass, so at most one page
 * request is open at a time.
 */
package com.solvobex.voice.listframe

import android.view.View
import com.telroren.listframe.utils.EndlessRecyclerOnScrollListener

/**
 * Asks for the next page once when the list comes within visibleThreshold rows of its end, and
 * again only after finishLoading.
 */
abstract class GJEndlessRecyclerOnScrollListener(visibleThreshold: Int) :
    EndlessRecyclerOnScrollListener(visibleThreshold) {
    /**
     * This class never clears it by itself. If finishLoading is not called after a load, no
     * further page is ever requested.
     */
    private var loading = false

    abstract fun onLoadMore(current_page: View?)

    override fun onReachBottom(view: View?) {
        if (!loading) {
            // Set before the call, so an onReachBottom that arrives during onLoadMore is ignored.
            loading = true
            onLoadMore(view)
        }
    }

    fun finishLoading() {
        loading = false
    }
}

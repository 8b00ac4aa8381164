/*
 * Load-more behaviour for a RecyclerView list. findScrollableView attaches an endless-scroll
 * listener built in the constructor. When the list nears its end, that listener calls
 * loadNextPage, which shows the loading footer and asks the RefreshListener for an ADD_TO_TAIL
 * refresh. Only while hasMore holds, finishRefresh tells the listener that the tail load has
 * finished. removeFooterView turns the footer into an end-of-list message.
 */
package com.solvobex.voice.listframe

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telroren.listframe.RefreshListener
import com.telroren.listframe.feature.LoadMoreFeature
import com.telroren.wtp.app.AppContextHolder
import com.telroren.wtp.log.Logger

class GJLoadMoreFeature : LoadMoreFeature {

    /**
     * Passed to the scroll listener only once, at construction, so changing it later does not
     * reach the listener.
     */
    var index: Int

    private var endlessScrollListener: GJEndlessRecyclerOnScrollListener

    constructor(scrollableViewId: Int, index: Int, refreshListener: RefreshListener<*>) : super(scrollableViewId, refreshListener) {
        this.index = index
        // The scroll listener is built once per feature with the given index and triggers
        // loadNextPage when the list nears its end.
        endlessScrollListener = object : GJEndlessRecyclerOnScrollListener(index) {
            override fun onLoadMore(current_page: View?) {
                loadNextPage()
            }
        }
    }


    override fun addFooterView() {
        super.addFooterView()
        footerView.run {
            findViewById<TextView>(R.id.loading_text)?.let {
                // Footer text shows the in-progress state while the next page is requested.
                it.text = "加载中"
            }
            findViewById<View>(R.id.loading_progress).visibility = View.VISIBLE
        }
    }

    override fun removeFooterView() {
        footerView?.run {
            findViewById<TextView>(R.id.loading_text)?.let {
                it.text = AppContextHolder.context.getString(R.string.list_load_more_enough)
                it.setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.common_white_60_text_color))
            }
            findViewById<View>(R.id.loading_progress).visibility = View.INVISIBLE
        }
        // The listener is told loading finished even when the footer is absent, because
        // finishLoading sits outside the null-safe block.
        endlessScrollListener.finishLoading()
    }

    override fun findScrollableView(contentView: View?) {
        // An id of -1 means no list view is configured. It is logged, and no scroll listener is
        // attached, so scrolling never triggers load-more.
        if (scrollableViewId == -1) {
            Logger.e(TAG, "onViewCreated scrollableViewId is error")
            return
        }
        val view = contentView!!.findViewById<View>(scrollableViewId)
        // Only a RecyclerView is kept and observed; any other view type leaves scrollableView
        // unchanged.
        if (view is RecyclerView) {
            scrollableView = view
            view.addOnScrollListener(endlessScrollListener)
        }
    }

    override fun finishRefresh(refreshMode: RefreshListener.RefreshMode?) {
        // Head refreshes are ignored here; only tail loads end the listener's loading state.
        if (refreshMode == RefreshListener.RefreshMode.ADD_TO_TAIL) {
            if (hasMore) {
                endlessScrollListener.finishLoading()
            }
        }
    }

    override fun loadNextPage() {
        // Without more pages, no footer is added and no request goes out.
        if (hasMore) {
            addFooterView()
            listener!!.refresh(RefreshListener.RefreshMode.ADD_TO_TAIL,
                    RefreshListener.RefreshOrigin.REFRESH_BY_USER)
        }
    }

    companion object {
        const val TAG = "GJLoadMoreFeature"
    }

}

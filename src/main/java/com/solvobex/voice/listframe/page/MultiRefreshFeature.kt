/*
 * Wraps an optional inner RefreshFeature and forwards finish, enable and state queries to it,
 * while refresh requests and listener registration go to the superclass. When no inner feature was
 * given, as with the first two constructors, the forwarded calls do nothing and the state queries
 * report false.
 */
package com.solvobex.voice.listframe.page

import com.telroren.listframe.RefreshListener
import com.telroren.listframe.RefreshConfig as RefreshViewConfigBuilder
import com.telroren.listframe.feature.RefreshFeature

class MultiRefreshFeature : RefreshFeature {

    private var mInnerRefreshFeature: RefreshFeature? = null

    constructor() : super(null)

    constructor(configBuilder: RefreshViewConfigBuilder?) : super(configBuilder)

    /**
     * Passes a null config to the superclass, and only this constructor sets the inner feature.
     */
    constructor(refreshFeature: RefreshFeature?) : super(null) {
        mInnerRefreshFeature = refreshFeature
    }

    override fun requestRefresh(mode: RefreshListener.RefreshMode?) {
        super.requestRefresh(mode)
    }

    override fun finishRefreshLayout() {
        if (mInnerRefreshFeature != null) {
            mInnerRefreshFeature!!.finishRefreshLayout()
        }
    }

    override fun finishRefresh(mode: RefreshListener.RefreshMode?) {
        if (mInnerRefreshFeature != null) {
            mInnerRefreshFeature!!.finishRefresh(mode)
        }
    }

    override fun setEnableLoadMore(hasMore: Boolean) {
        if (mInnerRefreshFeature != null) {
            mInnerRefreshFeature!!.setEnableLoadMore(hasMore)
        }
    }

    override fun setEnableRefresh(enable: Boolean) {
        if (mInnerRefreshFeature != null) {
            mInnerRefreshFeature!!.setEnableRefresh(enable)
        }
    }

    /**
     * With no inner feature this reports not idle, and isRefreshing likewise reports false.
     */
    override fun isIdle(): Boolean {
        return if (mInnerRefreshFeature == null) {
            false
        } else mInnerRefreshFeature!!.isIdle
    }

    override fun setRefreshListener(refreshListener: RefreshListener<*>?) {
        super.setRefreshListener(refreshListener)
    }

    override fun isRefreshing(): Boolean {
        return mInnerRefreshFeature != null && mInnerRefreshFeature!!.isRefreshing
    }

}

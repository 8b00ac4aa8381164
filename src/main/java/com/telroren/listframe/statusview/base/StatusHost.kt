/*
 * Shows one status view at a time in a parent, at child index mPos. switchStatusView hides the old
 * view, initializes the new one on first use, attaches it if needed, then shows and notifies it.
 * Reusable view types share one cached View through mTypeView.
 */
package com.telroren.listframe.statusview.base

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup

/**
 * @describe: 状态宿主
 */

class StatusHost(private val mParent: ViewGroup, val mPos:Int) {
    /**
     * 复用缓存
     */
    private val mTypeView = SparseArray<View>()

    /**
     * 初始化StatusView
     */
    private fun initStatusViewIfNeed(statusView: StatusView?) {
        if (statusView == null) {
            return
        }

        if (statusView.isInited()) {
            return
        }

        if (statusView.getViewType() == StatusView.VIEW_TYPE_UN_REUSEABLE) {
            statusView.initView(mParent)
            return
        }

        val view = mTypeView[statusView.getViewType()]

        // The first status of a type builds the view and caches it, and later statuses of that
        // type get the cached view through setView.
        if (view == null) {
            statusView.initView(mParent)

            //初始化后获取View
            statusView.getView()?.let {
                mTypeView.append(statusView.getViewType(), it)
            } ?: throw IllegalStateException("$statusView is inited but getView return null")
        } else {
            statusView.setView(view)
        }

    }

    /**
     * 切换View
     */
    fun switchStatusView(oldStatusView: StatusView?, newStatusView: StatusView?, data: Bundle? = null) {
        // The old view is only hidden, so it stays attached.
        oldStatusView?.let {
            it.getView()?.visibility = View.GONE
            it.onVisibleChange(false)
        }

        initStatusViewIfNeed(newStatusView)

        newStatusView?.let {
            val newStatusView = it.getView() ?: throw IllegalStateException("$newStatusView is inited but getView return null")
            // Views not under mParent are detached first, since addView rejects a child that
            // already has a parent.
            if (newStatusView.parent != mParent) {
                removeFromParent(newStatusView)
                mParent.addView(newStatusView, mPos)
            }
            newStatusView.visibility = View.VISIBLE
            it.onVisibleChange(true, data)
        }
    }

    fun removeFromParent(view: View) {
        if (view.parent == null) return
        val parent = view.parent as ViewGroup
        parent.removeView(view)
    }

}

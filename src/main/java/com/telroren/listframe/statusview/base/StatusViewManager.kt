/*
 * Maps ids to status views and hands the swap to a StatusHost built from the parent and position
 * given to attach, which must come before any showStatus call.
 */
package com.telroren.listframe.statusview.base

import android.os.Bundle
import android.view.ViewGroup

/**
 * Keeps a page's status views by id and shows one at a time in the parent it is attached to. The
 * content view counts as shown until another status is chosen.
 */
class StatusViewManager {
    private var host: StatusHost? = null
    private var parent: ViewGroup? = null
    private val statusViews = HashMap<String, StatusView>()
    private var current: StatusView? = null

    fun attach(parent: ViewGroup, pos: Int) {
        host = StatusHost(parent, pos)
        this.parent = parent
    }

    fun addStatusView(statusView: StatusView) {
        // A later view with the same id replaces the earlier one.
        statusViews[statusView.getId()] = statusView
    }

    fun setContentStatusView(statusView: StatusView) {
        statusViews[statusView.getId()] = statusView
        // Inflated only if attach has already run; it becomes current without any switch.
        parent?.let { statusView.initView(it) }
        current = statusView
    }

    fun getCurrentStatus(): String? = current?.getId()

    fun showStatus(status: String) {
        showStatusWithData(status, null)
    }

    fun showStatusWithData(status: String, data: Bundle?) {
        // An unknown id or a missing attach throws before anything changes, and current moves only
        // after the switch returns.
        val next = statusViews[status] ?: throw IllegalArgumentException("no status view $status")
        val attached = host ?: throw IllegalStateException("status views are not attached")
        attached.switchStatusView(current, next, data)
        current = next
    }
}

/*
 * Wraps an already built content view as a status whose creation just hands back that view.
 */
package com.telroren.listframe.statusview.base

import android.view.View
import android.view.ViewGroup

/**
 * @describe: 展示内容View
 */

class ContentStatusView(private val contentView: View) : BaseStatusView() {
    /**
     * -1 equals VIEW_TYPE_UN_REUSEABLE, so the host never caches this view by type.
     */
    override fun getViewType() = -1

    override fun onViewCreated(view: View) {}

    override fun getId() = StatusIds.CONTENT

    override fun onCreateView(parent: ViewGroup) = contentView
}

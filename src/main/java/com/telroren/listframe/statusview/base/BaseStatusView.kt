/*
 * Holds one view, either inflated by initView or handed in by setView; both run onViewCreated on
 * it, so styling happens on either path, and isInited turns true after either. Showing and hiding
 * do nothing unless a subclass overrides onVisibleChange.
 */
package com.telroren.listframe.statusview.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

/**
 * A status view that creates its view once, on first show, and keeps it.
 */
abstract class BaseStatusView : StatusView {
    private var view: View? = null

    abstract fun onCreateView(parent: ViewGroup): View

    abstract fun onViewCreated(view: View)

    override fun initView(parent: ViewGroup) {
        val created = onCreateView(parent)
        view = created
        onViewCreated(created)
    }

    override fun onVisibleChange(visibleToUser: Boolean, data: Bundle?) {
    }

    override fun getView(): View? = view

    override fun setView(view: View) {
        this.view = view
        onViewCreated(view)
    }

    override fun isInited(): Boolean = view != null
}

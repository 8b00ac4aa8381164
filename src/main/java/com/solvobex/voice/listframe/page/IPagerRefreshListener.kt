/*
 * The contract a pager page uses to drive its child pages. GJListFragment's onParentRefresh has
 * the same signature and refreshes as if the user had asked.
 */
package com.solvobex.voice.listframe.page

import com.telroren.listframe.RefreshListener
import com.telroren.listframe.feature.RefreshFeature

/**
 * A child page of a pager page: told when it gains or loses the pager's focus, given the parent's
 * refresh feature while it has it, and refreshed when the parent page is.
 */
interface IPagerRefreshListener {
    fun onPageFocusAcquire()

    fun onPageFocusLose()

    fun setRefreshFeature(feature: RefreshFeature?)

    fun onParentRefresh(mode: RefreshListener.RefreshMode?)
}

package com.solvobex.voice.listframe

import android.app.Activity
import android.content.Context
import com.telroren.listframe.BaseListPresenter
import com.telroren.listframe.BaseRecyclerViewFragment
import com.telroren.listframe.RefreshListener
import com.telroren.listframe.adapter.ListRcvAdapter

/**
 * The app's list page: a RecyclerView page whose rows come from its presenter. The presenter is
 * told when the page's view and the page go away.
 */
abstract class GJListFragment<T : BaseListPresenter<*>, K : ListRcvAdapter> : BaseRecyclerViewFragment<T, K>() {

    fun hostContext(): Context = requireContext()

    override fun getHostActivity(): Activity? = activity

    /** The parent pager page was refreshed: this page, the one shown, refreshes the same way. */
    open fun onParentRefresh(mode: RefreshListener.RefreshMode?) {
        refresh(mode, RefreshListener.RefreshOrigin.REFRESH_BY_USER)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        content?.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        content?.onDestroy()
    }
}

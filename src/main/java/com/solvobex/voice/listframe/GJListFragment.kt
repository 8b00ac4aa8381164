/*
 * Adapts the framework's RecyclerView fragment to the IBaseListView callbacks its presenter makes.
 * onSuccess and onLoadSuccess both go through handleSuccess, and onError and showError both go
 * through handleError, so each outcome has one path. Empty results go to showTip. Row edits go
 * straight to adapter, and the refresh and load-more switches go to refreshFeature, which is
 * nullable and then silently skipped. content, also null-checked, is told of onDestroyView and
 * onDestroy only after the base fragment has run its own.
 */
package com.solvobex.voice.listframe

import android.app.Activity
import android.content.Context
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.telroren.listframe.BaseListPresenter
import com.telroren.listframe.BaseRecyclerViewFragment
import com.telroren.listframe.IBaseListView
import com.telroren.listframe.RefreshListener
import com.telroren.listframe.adapter.ListRcvAdapter
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.LineItem

/**
 * The app's list page: a RecyclerView page whose rows come from its presenter. The presenter is
 * told when the page's view and the page go away.
 */
abstract class GJListFragment<T : BaseListPresenter<*>, K : ListRcvAdapter> : BaseRecyclerViewFragment<T, K>(), IBaseListView {

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, whereas
     * getHostActivity answers null then.
     */
    fun hostContext(): Context = requireContext()

    override fun getHostActivity(): Activity? = activity

    /** The parent pager page was refreshed: this page, the one shown, refreshes the same way. */
    open fun onParentRefresh(mode: RefreshListener.RefreshMode?) {
        // Every parent refresh is counted as user-started, whatever triggered it on the parent.
        refresh(mode, RefreshListener.RefreshOrigin.REFRESH_BY_USER)
    }

    override fun onDestroyView() {
        // The base class goes first, then content. A null content is skipped.
        super.onDestroyView()
        content?.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        content?.onDestroy()
    }

    /** Rows loaded by the presenter: shown in the given mode, the status view follows. */
    fun handleSuccess(data: MutableList<LineItem<out Parcelable, out BaseLineEvent>>?, mode: RefreshListener.RefreshMode?) {
        // data may be null and is passed to flushData as is.
        flushData(data, mode)
    }

    /** A failed load: its message in the status view. */
    fun handleError(msg: String?, mode: RefreshListener.RefreshMode?) {
        showMessage(msg, mode)
    }

    override fun onSuccess(data: MutableList<LineItem<out Parcelable, out BaseLineEvent>>?, mode: RefreshListener.RefreshMode?) {
        handleSuccess(data, mode)
    }

    override fun onError(msg: String?, code: Int, mode: RefreshListener.RefreshMode?) {
        // code is dropped, so all failures show the same way whatever their code.
        handleError(msg, mode)
    }

    override fun onLoadSuccess(data: MutableList<LineItem<out Parcelable, out BaseLineEvent>>?, mode: RefreshListener.RefreshMode?) {
        // Takes the same path as onSuccess, with mode passed along unchanged.
        handleSuccess(data, mode)
    }

    override fun showEmpty(msg: String?, mode: RefreshListener.RefreshMode?) {
        showTip(msg, mode)
    }

    override fun showError(msg: String?, mode: RefreshListener.RefreshMode?) {
        handleError(msg, mode)
    }

    override fun setLoadMoreEnabled(enabled: Boolean) {
        // With a null refreshFeature the call is dropped, and the setting is not kept anywhere for
        // later.
        refreshFeature?.setEnableLoadMore(enabled)
    }

    override fun insert(item: LineItem<out Parcelable, out BaseLineEvent>?, position: Int) {
        adapter.insertItem(item, position)
    }

    override fun insertAndNotify(item: LineItem<out Parcelable, out BaseLineEvent>?, position: Int) {
        // Makes the same call as insert, because insertItem already notifies the adapter of the
        // insertion.
        adapter.insertItem(item, position)
    }

    override fun removeAndNotify(item: LineItem<out Parcelable, out BaseLineEvent>?) {
        // removeItem ignores an item that is not in the list.
        adapter.removeItem(item)
    }

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        // The observer hears the notify calls made by setData, addData, insertItem, updateItem and
        // removeItem.
        adapter.registerAdapterDataObserver(observer)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        adapter.unregisterAdapterDataObserver(observer)
    }

    override fun finishRefresh(type: RefreshListener.RefreshMode?) {
        refreshFeature?.finishRefresh(type)
    }

    override fun loadData(type: RefreshListener.RefreshMode?) {
        // loadData takes the same route as a user pull, whatever the mode.
        refresh(type, RefreshListener.RefreshOrigin.REFRESH_BY_USER)
    }

    override fun showEmptyContent(emptyContent: String?, mode: RefreshListener.RefreshMode?) {
        showTip(emptyContent, mode)
    }

    /**
     * Both forward to the base class's onRefreshEnd. onDataUpdated passes no mode.
     */
    override fun onDataUpdated(list: MutableList<Any?>?): Boolean = onRefreshEnd(list)

    override fun onRefreshSuccess(list: MutableList<Any?>?, type: RefreshListener.RefreshMode?): Boolean = onRefreshEnd(list, type)

    /**
     * The title, click, scroll and network callbacks are accepted and ignored here. A page that
     * needs them overrides them.
     */
    override fun updateTitleIcon(resId: Int, label: Int, mode: RefreshListener.RefreshMode?) {
    }

    override fun updateTitle(title: String?, mode: RefreshListener.RefreshMode?) {
    }

    override fun setClickEnabled(clickEnabled: Boolean) {
    }

    override fun onScrollStatusChanged(scrollStatus: Int) {
    }

    override fun onMobileConnected() {
    }

    override fun onWifiConnected() {
    }

    override fun onNetworkChecking() {
    }

    override fun onNetworkLost() {
    }
}

/*
 * Shows one quick-enter tab's items as a vertical list inside a child page fragment. newInstance
 * stores the tab parameters in the arguments under "tabKey", and createPresenter reads them back
 * to build a LiveDetailPresenter bound to this view. The presenter's results come back through
 * onSuccess and onError, which hand them to the base class's handleSuccess and handleError.
 * initView runs super first so recyclerView exists before padding and layout are applied.
 */
package com.telroren.pimenton.home.tab.live

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvobex.voice.listframe.page.GJChildPageFragment
import com.telroren.listframe.RefreshListener
import com.telroren.listframe.adapter.ListLineAdapter
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.LineItem
import com.telroren.pimenton.home.R
import com.telroren.pimenton.photopicker.ui.widget.SpaceItemDecoration
import com.telroren.pimenton.protocol.idl.QuickEnterTabParams
import com.telroren.pimenton.ui.dpToPx
import com.telroren.wtp.app.AppContextHolder
import com.telroren.wtp.log.Logger

open class LiveDetailFragment :
    GJChildPageFragment<LiveDetailPresenter, ListLineAdapter>(), IHomeListView {

    companion object {

        const val TAG = "LiveDetailFragment"

        fun newInstance(params: QuickEnterTabParams) = LiveDetailFragment().apply {
            val bundl = Bundle().apply {
                putSerializable("tabKey", params)
            }
            arguments = bundl
        }
    }

    override fun initView(contentView: View?) {
        super.initView(contentView)
        // Applies dp_12 of padding to the left and right, and none to the top and bottom.
        recyclerView.setPadding(
            AppContextHolder.instance.getContext().resources.getDimensionPixelOffset(R.dimen.dp_12), 0, AppContextHolder.instance.getContext().resources.getDimensionPixelOffset(R.dimen.dp_12), 0
        )
        setLayoutManagerByStyle()
    }

    private fun setLayoutManagerByStyle() {
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Removing the decoration at index 0 first means repeated calls keep a single
        // SpaceItemDecoration, so the spacing does not stack.
        if (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        // 宽高间距
         recyclerView.addItemDecoration(SpaceItemDecoration((4.dpToPx()).toInt()))
    }

    /**
     * Forwards the refresh mode to content, which is inherited from the base fragment.
     */
    override fun refresh(mode : RefreshListener.RefreshMode){
        content.refresh(mode)
    }


    override fun onSuccess(lineDataList: MutableList<LineItem<out Parcelable, out BaseLineEvent>>?, refreshMode: RefreshListener.RefreshMode?) {
        handleSuccess(lineDataList, refreshMode)
    }

    override fun onError(errorMsg: String?, errorCode: Int, refreshMode: RefreshListener.RefreshMode?) {
        handleError(
            errorMsg, refreshMode
        )
    }

    override fun removeItem(position: Int) {
        try {
            adapter?.let {
               // A position outside dataSource makes getOrNull return null, so the method returns
               // without changing anything. Adapter exceptions are logged, not rethrown.
               it.removeItem(it.dataSource.getOrNull(position) ?: return)
            }
        } catch (e: Exception) {
            Logger.e(TAG, "removeItem error", e)
        }
    }

    override fun createPresenter(): LiveDetailPresenter {
        val key = arguments?.getSerializable("tabKey")
        // If the arguments have no "tabKey" entry, a default QuickEnterTabParams is used.
        return LiveDetailPresenter(this, (key ?: QuickEnterTabParams()) as QuickEnterTabParams)
    }

    override fun createAdapter(): ListLineAdapter {
        return ListLineAdapter(requireActivity())
    }

}

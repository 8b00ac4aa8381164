/*
 * Binds a list of line items into a RecyclerView through ListRcvAdapter. It reuses a
 * ListRcvAdapter already attached, or creates, fills and attaches one on first use. A null or
 * empty list hides the recycler; otherwise change animations are switched off and the recycler is
 * shown.
 */
package com.solvobex.voice.listframe.binding

import android.app.Activity
import android.os.Parcelable
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.telroren.listframe.adapter.ListRcvAdapter
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.LineItem
import com.telroren.pimenton.ui.util.ActivityUtils

@BindingAdapter(value = ["set_recycle_adapter_data"])
fun setAdapterData(recyclerView: RecyclerView, viewDataList: List<LineItem<out Parcelable?, out BaseLineEvent?>>?) {
    if (ActivityUtils.isActivityDestroyed(recyclerView.context)) {
        return
    }
    // setData is not called on this path, so an existing adapter keeps its old items while the
    // view is hidden.
    if (viewDataList.isNullOrEmpty()) {
        recyclerView.visibility = View.GONE
    } else {
        val rcvAdapter = recyclerView.adapter
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        if (rcvAdapter is ListRcvAdapter) {
            rcvAdapter.setData(viewDataList)
        } else {
            // The recycler's context must itself be an Activity for this cast to succeed.
            val listAdapter = ListRcvAdapter(recyclerView.context as Activity)
            listAdapter.setData(viewDataList)
            recyclerView.adapter = listAdapter
        }
        recyclerView.visibility = View.VISIBLE
    }
}

/*
 * A RecyclerView extension that installs a ListRcvAdapter when needed and hands the rows to
 * setAdapterData.
 */
package com.solvobex.voice.listframe.binding

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.telroren.listframe.adapter.ListRcvAdapter
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.LineItem
import com.telroren.pimenton.ui.util.ActivityUtils

/**
 * Shows the rows in this RecyclerView through a ListRcvAdapter (see setAdapterData); the adapter
 * is made for the activity the view is in, also when the view's context wraps it (a dialog's).
 */
fun RecyclerView.bind(rows: List<LineItem<out Parcelable, out BaseLineEvent>>) {
    // An existing ListRcvAdapter, including a subclass such as ListLineAdapter, is kept. Rebinding
    // the same view therefore reuses the adapter instead of building a new one.
    if (adapter !is ListRcvAdapter) {
        adapter = ListRcvAdapter(ActivityUtils.findActivity(context))
    }
    setAdapterData(this, rows)
}

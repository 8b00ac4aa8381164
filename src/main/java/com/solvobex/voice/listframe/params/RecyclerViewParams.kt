/*
 * Extends the base view parameters with a mutable list of line items whose data is Parcelable and
 * whose events are BaseLineEvent.
 */
package com.solvobex.voice.listframe.params

import android.os.Parcelable
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.LineItem
import com.telroren.listframe.params.BaseViewParams

open class RecyclerViewParams : BaseViewParams(), Parcelable {
    val mViewDataList: MutableList<LineItem<out Parcelable?, out BaseLineEvent?>> = ArrayList()
}

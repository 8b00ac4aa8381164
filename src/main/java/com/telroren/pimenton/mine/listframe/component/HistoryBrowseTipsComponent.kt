/*
 * Shows one line of tip text in the list frame. The frame builds the ViewHolder by inflating the
 * given layout id, then bindViewHolderInner copies the view object's text onto the row. The row
 * has no tap handling, and the event parameter is not read.
 */
package com.telroren.pimenton.mine.listframe.component

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.BaseListLineComponent
import com.telroren.listframe.component.BaseViewObject
import com.telroren.listframe.component.BindingViewHolder
import com.telroren.listframe.component.LineItem
import com.telroren.listframe.params.TextViewParams
import list.frame.component.annotation.LineComponentType
import list.frame.component.annotation.LineViewHolder

/**
 * The tip line under the browsing history.
 */
@LineComponentType(6650)
class HistoryBrowseTipsComponent(lineItem: LineItem<ViewObject, BaseLineEvent>, position: Int) :
    BaseListLineComponent<HistoryBrowseTipsComponent.ViewHolder, HistoryBrowseTipsComponent.ViewObject, BaseLineEvent>(lineItem, position) {

    /**
     * Inflates id under viewGroup; with attachToParent false the parent only lends layout
     * parameters.
     */
    @LineViewHolder
    class ViewHolder(context: Context, id: Int, viewGroup: ViewGroup?, attachToParent: Boolean) :
        BindingViewHolder(LayoutInflater.from(context).inflate(id, viewGroup, attachToParent))

    class ViewObject : BaseViewObject() {
        val tvTips = TextViewParams()
    }

    /**
     * The row's root view is cast to TextView, so this component's layout must have a TextView as
     * its root; any other root throws ClassCastException.
     */
    override fun bindViewHolderInner(activity: Activity?, viewHolder: ViewHolder, obj: ViewObject, position: Int, params: BaseLineEvent?) {
        (viewHolder.itemView as TextView).text = obj.tvTips.text
    }
}

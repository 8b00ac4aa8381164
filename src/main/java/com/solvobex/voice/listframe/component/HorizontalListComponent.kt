/*
 * A row component, registered through its LineComponentType annotation, whose view holder's root
 * is a RecyclerView showing the row's own LineItems side by side. On each bind the component gives
 * the inner list a horizontal LinearLayoutManager if it has none, then binds the view object's
 * rows through the RecyclerView bind extension. That extension also nests the inner list's adapter
 * in the same registry.
 */
package com.solvobex.voice.listframe.component

import android.app.Activity
import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvobex.voice.listframe.binding.bind
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.BaseListLineComponent
import com.telroren.listframe.component.BaseViewObject
import com.telroren.listframe.component.BindingViewHolder
import com.telroren.listframe.component.LineItem
import list.frame.component.annotation.LineComponentType
import list.frame.component.annotation.LineViewHolder

/**
 * A row that is itself a horizontal list of rows.
 */
@LineComponentType(6642)
class HorizontalListComponent(lineItem: LineItem<ViewObject, BaseLineEvent>, position: Int) :
    BaseListLineComponent<HorizontalListComponent.ViewHolder, HorizontalListComponent.ViewObject, BaseLineEvent>(lineItem, position) {

    /**
     * Uses BindingViewHolder's plain-view constructor, so the holder has no binding. Without the
     * bindViewHolderInner override below, the base bind would do nothing for this row.
     */
    @LineViewHolder
    class ViewHolder(context: Context, id: Int, viewGroup: ViewGroup?, attachToParent: Boolean) :
        BindingViewHolder(LayoutInflater.from(context).inflate(id, viewGroup, attachToParent))

    class ViewObject : BaseViewObject() {
        /**
         * BaseViewObject parcels only its extras, so these rows are lost when the view object is
         * parceled. The list reference is fixed, and only its contents change.
         */
        val rows = mutableListOf<LineItem<out Parcelable, out BaseLineEvent>>()
    }

    override fun bindViewHolderInner(activity: Activity?, viewHolder: ViewHolder, obj: ViewObject, position: Int, params: BaseLineEvent?) {
        // The cast throws ClassCastException if the inflated layout's root is not a RecyclerView.
        val list = viewHolder.itemView as RecyclerView
        // Set only once per holder, so a recycled holder keeps the manager it already has.
        if (list.layoutManager == null) {
            list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.HORIZONTAL, false)
        }
        list.bind(obj.rows)
    }
}

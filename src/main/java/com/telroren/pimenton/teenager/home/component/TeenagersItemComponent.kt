/*
 * Defines list row type 6601 for the list framework. ViewObject carries the row's text, and
 * ViewHolder inflates whatever layout id the framework passes in. bindViewHolderInner copies the
 * text into that view and forwards taps, with the row object and position, to the row's
 * BaseLineEvent.
 */
package com.telroren.pimenton.teenager.home.component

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
 * A row of the teenager-mode home list: one text; a tap goes to the row's event.
 */
@LineComponentType(6601)
class TeenagersItemComponent(lineItem: LineItem<ViewObject, BaseLineEvent>, position: Int) :
    BaseListLineComponent<TeenagersItemComponent.ViewHolder, TeenagersItemComponent.ViewObject, BaseLineEvent>(lineItem, position) {

    @LineViewHolder
    class ViewHolder(context: Context, id: Int, viewGroup: ViewGroup?, attachToParent: Boolean) :
        BindingViewHolder(LayoutInflater.from(context).inflate(id, viewGroup, attachToParent))

    class ViewObject : BaseViewObject() {
        val textParams = TextViewParams()
    }

    /**
     * The inflated layout's root view must itself be a TextView, or the cast during binding fails.
     */
    override fun bindViewHolderInner(activity: Activity?, viewHolder: ViewHolder, obj: ViewObject, position: Int, params: BaseLineEvent?) {
        (viewHolder.itemView as TextView).text = obj.textParams.text
        // With no event attached, the click listener is still set but does nothing.
        viewHolder.itemView.setOnClickListener { params?.clickItem(it, obj, position) }
    }
}

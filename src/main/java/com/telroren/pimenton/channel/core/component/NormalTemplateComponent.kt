/*
 * Gets all of its binding from TemplateItemComponent. The nested classes fix the generic types,
 * and the annotations let the list framework match the component type with its ViewHolder. The
 * panel subclasses OnItemClickListener to hear about a tapped template.
 */
package com.telroren.pimenton.channel.core.component

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.BaseViewObject
import com.telroren.listframe.component.LineItem
import list.frame.component.annotation.LineComponentType
import list.frame.component.annotation.LineViewHolder

/**
 * A row of the room-template panel's major templates.
 */
@LineComponentType(6539)
class NormalTemplateComponent(lineItem: LineItem<ViewObject, Event>, position: Int) :
    TemplateItemComponent<NormalTemplateComponent.ViewObject, NormalTemplateComponent.Event>(lineItem, position) {

    @LineViewHolder
    class ViewHolder(context: Context, id: Int, viewGroup: ViewGroup?, attachToParent: Boolean) :
        TemplateViewHolder(context, id, viewGroup, attachToParent)

    class ViewObject : TemplateViewObject()

    open class Event : BaseLineEvent()

    /**
     * The panel's handler of a tapped template; eventType is the row's position.
     */
    abstract class OnItemClickListener : Event() {
        abstract fun onItemClick(itemView: View?, viewObject: BaseViewObject?, eventType: Int): Boolean

        /**
         * The position handed in by the row's click is passed on as eventType, and onItemClick's
         * answer is returned as is.
         */
        override fun clickItem(view: View?, viewObject: BaseViewObject?, position: Int): Boolean {
            return onItemClick(view, viewObject, position)
        }
    }
}

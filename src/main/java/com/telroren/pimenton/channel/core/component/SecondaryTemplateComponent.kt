/*
 * Shares the template-row binding and type plumbing with the other rows, but declares no
 * click-listener subclass. A tap still calls clickItem on whatever Event the row carries, and with
 * no event it does nothing.
 */
package com.telroren.pimenton.channel.core.component

import android.content.Context
import android.view.ViewGroup
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.LineItem
import list.frame.component.annotation.LineComponentType
import list.frame.component.annotation.LineViewHolder

/**
 * A row of the templates of a major template other than the game group: shown, not picked.
 */
@LineComponentType(6541)
class SecondaryTemplateComponent(lineItem: LineItem<ViewObject, Event>, position: Int) :
    TemplateItemComponent<SecondaryTemplateComponent.ViewObject, SecondaryTemplateComponent.Event>(lineItem, position) {

    @LineViewHolder
    class ViewHolder(context: Context, id: Int, viewGroup: ViewGroup?, attachToParent: Boolean) :
        TemplateViewHolder(context, id, viewGroup, attachToParent)

    class ViewObject : TemplateViewObject()

    open class Event : BaseLineEvent()
}

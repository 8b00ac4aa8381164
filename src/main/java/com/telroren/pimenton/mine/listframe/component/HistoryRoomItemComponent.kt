/*
 * Binds one room row of the list frame from its ViewObject. The frame inflates the layout through
 * ViewHolder and then calls bindViewHolderInner, which looks up each child by id and copies the
 * matching params across. Taps go to the row's Event, which is open so a page can subclass it.
 */
package com.telroren.pimenton.mine.listframe.component

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.solvobex.voice.listframe.binding.loadImage
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.BaseListLineComponent
import com.telroren.listframe.component.BaseViewObject
import com.telroren.listframe.component.BindingViewHolder
import com.telroren.listframe.component.LineItem
import com.telroren.listframe.params.BaseViewParams
import com.telroren.listframe.params.ImageViewParams
import com.telroren.listframe.params.TextViewParams
import com.telroren.pimenton.mine.R
import list.frame.component.annotation.LineComponentType
import list.frame.component.annotation.LineViewHolder

/**
 * A room of the browsing history: cover, name, when it was seen and the live tag; a tap goes to
 * the row's event.
 */
@LineComponentType(6651)
class HistoryRoomItemComponent(lineItem: LineItem<ViewObject, Event>, position: Int) :
    BaseListLineComponent<HistoryRoomItemComponent.ViewHolder, HistoryRoomItemComponent.ViewObject, HistoryRoomItemComponent.Event>(lineItem, position) {

    @LineViewHolder
    class ViewHolder(context: Context, id: Int, viewGroup: ViewGroup?, attachToParent: Boolean) :
        BindingViewHolder(LayoutInflater.from(context).inflate(id, viewGroup, attachToParent))

    /**
     * Each params field feeds one child view: the cover's url, two texts and the live tag's
     * visibility.
     */
    class ViewObject : BaseViewObject() {
        val ivCover = ImageViewParams()
        val tvRoomName = TextViewParams()
        val tvUpdateTime = TextViewParams()
        val liveTag = BaseViewParams()
    }

    open class Event : BaseLineEvent()

    override fun bindViewHolderInner(activity: Activity?, viewHolder: ViewHolder, obj: ViewObject, position: Int, params: Event?) {
        val root = viewHolder.itemView
        /**
         * Children are found by id on every bind, so the layout must contain all four ids used
         * here.
         */
        loadImage(root.findViewById<ImageView>(R.id.iv_history_cover), obj.ivCover.url)
        root.findViewById<TextView>(R.id.tv_history_room_name).text = obj.tvRoomName.text
        root.findViewById<TextView>(R.id.tv_history_update_time).text = obj.tvUpdateTime.text
        /**
         * Visibility is an Int such as View.VISIBLE or View.GONE, passed straight through.
         */
        root.findViewById<View>(R.id.tv_history_live_tag).visibility = obj.liveTag.visibility
        /**
         * The listener is set again on each bind so it captures this bind's object and position;
         * with no event the tap does nothing.
         */
        root.setOnClickListener { params?.clickItem(it, obj, position) }
    }
}

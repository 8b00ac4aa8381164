/*
 * Binds one viewed-user row of the list frame. The frame inflates the row through ViewHolder, then
 * bindViewHolderInner looks up each child by id and copies the ViewObject's params onto it. A tap
 * on the row goes to the row's Event together with the object and position; Event is open, so a
 * page can supply its own.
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
 * A user seen recently: avatar, gender, name, when, and the link-mic tag; a tap goes to the row's
 * event.
 */
@LineComponentType(6652)
class UserInfoItemComponent(lineItem: LineItem<ViewObject, Event>, position: Int) :
    BaseListLineComponent<UserInfoItemComponent.ViewHolder, UserInfoItemComponent.ViewObject, UserInfoItemComponent.Event>(lineItem, position) {

    @LineViewHolder
    class ViewHolder(context: Context, id: Int, viewGroup: ViewGroup?, attachToParent: Boolean) :
        BindingViewHolder(LayoutInflater.from(context).inflate(id, viewGroup, attachToParent))

    /**
     * Five params feed five children, so the layout must contain every id looked up below.
     */
    class ViewObject : BaseViewObject() {
        val ivAvatar = ImageViewParams()
        val ivGender = ImageViewParams()
        val tvUserName = TextViewParams()
        val tvCreateTime = TextViewParams()
        val linkMicTag = BaseViewParams()
    }

    open class Event : BaseLineEvent()

    override fun bindViewHolderInner(activity: Activity?, viewHolder: ViewHolder, obj: ViewObject, position: Int, params: Event?) {
        val root = viewHolder.itemView
        loadImage(root.findViewById<ImageView>(R.id.iv_viewed_avatar), obj.ivAvatar.url)
        /**
         * The gender icon comes from a drawable resource id rather than a url; an id of 0 leaves
         * the view without a drawable.
         */
        root.findViewById<ImageView>(R.id.iv_viewed_gender).setImageResource(obj.ivGender.imageRes)
        root.findViewById<TextView>(R.id.tv_viewed_user_name).text = obj.tvUserName.text
        root.findViewById<TextView>(R.id.tv_viewed_create_time).text = obj.tvCreateTime.text
        root.findViewById<View>(R.id.tv_viewed_link_mic).visibility = obj.linkMicTag.visibility
        /**
         * The listener is set again on each bind, so a recycled row reports its current object and
         * position; a null event makes the tap a no-op.
         */
        root.setOnClickListener { params?.clickItem(it, obj, position) }
    }
}

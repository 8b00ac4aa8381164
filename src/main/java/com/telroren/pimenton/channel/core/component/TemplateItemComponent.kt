/*
 * Binds a TemplateViewObject to one row. On every bind, views are looked up by id in the row's
 * root and set from the object's params: row background, selected mark, icon background, icon
 * visibility and image, three texts, and the click. The icon's background comes from
 * leftImageParams, while its visibility and image come from leftFrameParams. rightImageParams is
 * text params, bound to the right-hand text view.
 */
package com.telroren.pimenton.channel.core.component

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
import com.telroren.pimenton.channel.R

/**
 * What the room-template rows (normal, game, secondary) share: an icon on its background, a name,
 * the "not available" mark, a text on the right, the row's selection frame and selected mark. A
 * tap goes to the row's event as clickItem.
 */
abstract class TemplateItemComponent<VO : TemplateItemComponent.TemplateViewObject, E : BaseLineEvent>(
    lineItem: LineItem<VO, E>,
    position: Int
) : BaseListLineComponent<TemplateItemComponent.TemplateViewHolder, VO, E>(lineItem, position) {

    open class TemplateViewHolder(context: Context, layout: Int, parent: ViewGroup?, attachToParent: Boolean) :
        BindingViewHolder(LayoutInflater.from(context).inflate(layout, parent, attachToParent))

    open class TemplateViewObject : BaseViewObject() {
        val leftFrameParams = ImageViewParams()
        val leftImageParams = ImageViewParams()
        val tvLeftNameParams = TextViewParams()
        val tvCpPublishParams = TextViewParams()
        val rightImageParams = TextViewParams()
        /**
         * The background starts VISIBLE, but bind reads only its backgroundRes. The selected
         * mark's params start GONE, so the mark stays hidden until a caller changes that
         * visibility.
         */
        private val backgroundParams = BaseViewParams().apply { visibility = View.VISIBLE }
        private val viewParams = BaseViewParams().apply { visibility = View.GONE }

        fun getBackgroundParams() = backgroundParams
        fun getViewParams() = viewParams
    }

    override fun bindViewHolderInner(activity: Activity?, viewHolder: TemplateViewHolder, obj: VO, position: Int, params: E?) {
        val root = viewHolder.itemView
        // Set on every bind so a recycled row does not keep the previous row's background. A
        // resource of 0 removes the background.
        root.setBackgroundResource(obj.getBackgroundParams().backgroundRes)
        root.findViewById<View>(R.id.iv_template_selected).visibility = obj.getViewParams().visibility
        val bg = root.findViewById<View>(R.id.fl_template_icon)
        bg.setBackgroundResource(obj.leftImageParams.background)
        val icon = root.findViewById<ImageView>(R.id.iv_template_icon)
        icon.visibility = obj.leftFrameParams.visibility
        loadImage(icon, obj.leftFrameParams.url, obj.leftFrameParams.placeholder)
        bindText(root.findViewById(R.id.tv_template_name), obj.tvLeftNameParams)
        bindText(root.findViewById(R.id.tv_template_unavailable), obj.tvCpPublishParams)
        bindText(root.findViewById(R.id.tv_template_right), obj.rightImageParams)
        // The listener is replaced on every bind and captures this row's object and position. With
        // no event, the safe call makes a tap do nothing.
        root.setOnClickListener { params?.clickItem(it, obj, position) }
    }

    private fun bindText(view: TextView, text: TextViewParams) {
        view.visibility = text.visibility
        // A null text keeps whatever the view showed before, so only its visibility changes.
        if (text.text != null) {
            view.text = text.text
        }
    }
}

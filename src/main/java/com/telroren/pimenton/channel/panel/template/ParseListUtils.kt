package com.telroren.pimenton.channel.panel.template

import android.os.Parcelable
import android.view.View
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.LineItem
import com.telroren.listframe.component.LineItemBuilder
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.component.CoupleListComponent
import com.telroren.pimenton.channel.core.component.GameTemplateComponent
import com.telroren.pimenton.channel.core.component.NormalTemplateComponent
import com.telroren.pimenton.channel.core.component.SecondaryTemplateComponent
import com.telroren.pimenton.oldlib.units.StringUnitFormatter
import com.telroren.pimenton.protocol.idl.RoomTemplate
import com.telroren.pimenton.protocol.idl.room.marry.Couple

/**
 * Each parse function turns a nullable list into list-frame line items, one item per input element
 * in input order. A null or empty input gives an empty list, never null.
 */
object ParseListUtils {
    /**
     * CP墙列表解析
     */
    fun parseCoupleListLineItem(
        couples: List<Couple>?,
        event: CoupleListComponent.Event
    ): List<LineItem<out Parcelable, out BaseLineEvent>> {
        val lineItems: MutableList<LineItem<out Parcelable, out BaseLineEvent>> = ArrayList()
        couples?.forEach {
            val viewObject = CoupleListComponent.ViewObject()
            // Couples already shown get a muted, non-clickable-looking label. The others get the
            // gradient button style so the action stands out.
            if(it.show) {
                viewObject.tvCpPublishParams.background = R.drawable.rect_solid_1a2233_angle16
                viewObject.tvCpPublishParams.text = "已展示"
                viewObject.tvCpPublishParams.textColor = R.color.common_white_50_text_color
            } else {
                viewObject.tvCpPublishParams.background = R.drawable.shape_gradient_common_button
                viewObject.tvCpPublishParams.text = "展示"
                viewObject.tvCpPublishParams.textColor = R.color.common_black_text_color
            }
            // Only gender 1 gets the 36b5ba badge. Every other value, including unset or unknown,
            // falls through to the f55a9d badge.
            if (it.leftUser.gender == 1) {
                viewObject.tvLeftMicNumParams.background = R.drawable.oval_solid_36b5ba_common
            } else {
                viewObject.tvLeftMicNumParams.background = R.drawable.oval_solid_f55a9d_common
            }
            if (it.rightUser.gender == 1) {
                viewObject.tvRightMicNumParams.background = R.drawable.oval_solid_36b5ba_common
            } else {
                viewObject.tvRightMicNumParams.background = R.drawable.oval_solid_f55a9d_common
            }
            viewObject.leftFrameParams.url = it.leftUser.userAvatar
            viewObject.tvLeftMicNumParams.text = it.leftUser.micIdx
            // An empty mic index means the user is not on a mic, so the badge is hidden rather
            // than shown blank.
            viewObject.tvLeftMicNumParams.visibility = if(it.leftUser.micIdx.isEmpty()) View.GONE else View.VISIBLE
            viewObject.tvLeftNameParams.text = it.leftUser.userName
            viewObject.leftImageParams.url = it.leftUser.headFrame
            viewObject.rightFrameParams.url = it.rightUser.userAvatar
            viewObject.tvRightMicNumParams.text = it.rightUser.micIdx
            viewObject.tvRightMicNumParams.visibility = if(it.rightUser.micIdx.isEmpty()) View.GONE else View.VISIBLE
            viewObject.tvRightNameParams.text = it.rightUser.userName
            viewObject.rightImageParams.url = it.rightUser.headFrame
            // The three false flags are passed unchanged to StringUnitFormatter. What they switch
            // off is decided by that formatter.
            viewObject.tvLoveValueParams.text = StringUnitFormatter.format(it.loveValue, false, false, false)
            // The original Couple rides along in the view object so the item's event can act on
            // the tapped couple.
            viewObject.data = it
            lineItems.add(
                LineItemBuilder()
                    .withComponent(CoupleListComponent::class.java)
                    .withData(viewObject)
                    .withEvent(event)
                    .build()
            )
        }
        return lineItems
    }


    /**
     * 游戏模板
     */
    fun parseGameTemplate(
        roomTemplates: List<RoomTemplate>?,
        event: GameTemplateComponent.Event
    ): List<LineItem<out Parcelable, out BaseLineEvent>> {
        val lineItems: MutableList<LineItem<out Parcelable, out BaseLineEvent>> = java.util.ArrayList()
        roomTemplates?.forEach {
            val viewObject = GameTemplateComponent.ViewObject()
            viewObject.leftFrameParams.url = it.icon
            // A transparent background and placeholder keep an empty or still-loading icon from
            // showing a default image.
            viewObject.leftImageParams.background = R.color.transparent
            viewObject.leftFrameParams.placeholder = R.drawable.gj_res_transparent
            viewObject.tvLeftNameParams.text = it.name
            // The label is visible only when the template is unavailable, so it works as a "not
            // available" marker, not a publish button.
            viewObject.tvCpPublishParams.visibility = if (it.available) View.GONE else View.VISIBLE
            viewObject.data = it
            lineItems.add(
                LineItemBuilder()
                    .withComponent(GameTemplateComponent::class.java)
                    .withData(viewObject)
                    .withEvent(event)
                    .build()
            )

        }
        return lineItems
    }

    /**
     * 第二套模板
     */
    fun parseSecondaryTemplate(roomTemplates: List<RoomTemplate>?): List<LineItem<out Parcelable, out BaseLineEvent>> {
        val lineItems: MutableList<LineItem<out Parcelable, out BaseLineEvent>> = ArrayList()
        roomTemplates?.forEach {
            val viewObject = SecondaryTemplateComponent.ViewObject()
            viewObject.leftFrameParams.url = it.icon
            viewObject.leftFrameParams.placeholder = R.drawable.gj_res_transparent
            viewObject.leftImageParams.background = R.color.transparent
            viewObject.rightImageParams.text = it.name
            // The love value is shown as raw digits, unformatted, unlike the couple list. A zero
            // value hides the text entirely.
            viewObject.tvLeftNameParams.text = it.loveValue.toString()
            viewObject.tvLeftNameParams.visibility = if (it.loveValue == 0L) View.GONE else View.VISIBLE
            viewObject.data = it
            lineItems.add(
                LineItemBuilder()
                    .withComponent(SecondaryTemplateComponent::class.java)
                    .withData(viewObject)
                    .withEvent(SecondaryTemplateComponent.Event())
                    .build()
            )
        }
        return lineItems
    }

    /**
     * 普通模板
     */
    fun parseNormalTemplate(roomTemplates: List<RoomTemplate>?,
                            event: NormalTemplateComponent.Event):List<LineItem<out Parcelable, out BaseLineEvent>>{
        val lineItems: MutableList<LineItem<out Parcelable, out BaseLineEvent>> = java.util.ArrayList()
        roomTemplates?.forEach {
            val viewObject = NormalTemplateComponent.ViewObject()
            viewObject.leftFrameParams.url = it.icon
            viewObject.leftImageParams.background = R.color.transparent
            viewObject.tvLeftNameParams.text = it.name
            viewObject.leftFrameParams.placeholder = R.drawable.gj_res_transparent
            //是否可用
            viewObject.tvCpPublishParams.visibility = if (it.available) View.GONE else View.VISIBLE
            // The right image is always hidden in the normal template. It is only used in the
            // secondary template.
            viewObject.rightImageParams.visibility = View.GONE
            viewObject.data = it
            lineItems.add(
                LineItemBuilder()
                    .withComponent(NormalTemplateComponent::class.java)
                    .withData(viewObject)
                    .withEvent(event)
                    .build()
            )
        }
        return lineItems
    }

}

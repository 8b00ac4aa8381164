/*
 * Turns lists of couple records and room templates into list rows. Each method treats a null list
 * like an empty one and walks the input in order. For every element it fills a new view object's
 * display params, keeps the element as the object's data, and wraps it in a LineItem whose view
 * type comes from the matching component class. The methods share no state and may be called in
 * any order. Three of them give every row the caller's event; parseSecondaryTemplate takes no
 * event and creates one per row.
 */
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

object ParseListUtils {
    /**
     * CP墙列表解析
     */
    fun parseCoupleListLineItem(
        couples: List<Couple>?,
        event: CoupleListComponent.Event
    ): List<LineItem<out Parcelable, out BaseLineEvent>> {
        // Holds one row per couple, in input order; stays empty when couples is null or empty.
        val lineItems: MutableList<LineItem<out Parcelable, out BaseLineEvent>> = ArrayList()
        couples?.forEach {
            val viewObject = CoupleListComponent.ViewObject()
            // The show flag picks one of two fixed button styles: shown uses the dark rounded rect
            // with 50% white text, not shown uses the gradient button with black text.
            if(it.show) {
                viewObject.mTvCpPublishParams.background = R.drawable.rect_solid_1a2233_angle16
                viewObject.mTvCpPublishParams.text = "已展示"
                viewObject.mTvCpPublishParams.textColor = R.color.common_white_50_text_color
            } else {
                viewObject.mTvCpPublishParams.background = R.drawable.shape_gradient_common_button
                viewObject.mTvCpPublishParams.text = "展示"
                viewObject.mTvCpPublishParams.textColor = R.color.common_black_text_color
            }
            // Only a gender code of exactly 1 gets the 36b5ba oval; every other value, such as 0
            // or 2, falls to f55a9d. The right user follows the same rule below.
            if (it.leftUser.gender == 1) {
                viewObject.mTvLeftMicNumParams.background = R.drawable.oval_solid_36b5ba_common
            } else {
                viewObject.mTvLeftMicNumParams.background = R.drawable.oval_solid_f55a9d_common
            }
            if (it.rightUser.gender == 1) {
                viewObject.mTvRightMicNumParams.background = R.drawable.oval_solid_36b5ba_common
            } else {
                viewObject.mTvRightMicNumParams.background = R.drawable.oval_solid_f55a9d_common
            }
            viewObject.mLeftFrameParams.url = it.leftUser.userAvatar
            viewObject.mTvLeftMicNumParams.text = it.leftUser.micIdx
            // The mic number text is always set, but the badge is GONE when micIdx is the empty
            // string, so a user with no mic index shows no empty badge.
            viewObject.mTvLeftMicNumParams.visibility = if(it.leftUser.micIdx.isEmpty()) View.GONE else View.VISIBLE
            viewObject.mTvLeftNameParams.text = it.leftUser.userName
            viewObject.mLeftImageParams.url = it.leftUser.headFrame
            viewObject.mRightFrameParams.url = it.rightUser.userAvatar
            viewObject.mTvRightMicNumParams.text = it.rightUser.micIdx
            viewObject.mTvRightMicNumParams.visibility = if(it.rightUser.micIdx.isEmpty()) View.GONE else View.VISIBLE
            viewObject.mTvRightNameParams.text = it.rightUser.userName
            viewObject.mRightImageParams.url = it.rightUser.headFrame
            viewObject.mTvLoveValueParams.text = StringUnitFormatter.format(it.loveValue, false, false, false)
            // Keeps the raw Couple on the row so whoever handles the event can read the original
            // record back.
            viewObject.data = it
            // setViewTypeFromClass binds the row to CoupleListComponent's layout, and setCode
            // hands the same event instance to every row in this list.
            lineItems.add(
                LineItemBuilder<CoupleListComponent.ViewObject, CoupleListComponent.Event>()
                    .setViewTypeFromClass(CoupleListComponent::class.java)
                    .setData(viewObject)
                    .setCode(event)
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
        // A null roomTemplates gives an empty result; otherwise there is one row per template, in
        // order.
        roomTemplates?.forEach {
            val viewObject = GameTemplateComponent.ViewObject()
            viewObject.leftFrameParams.url = it.icon
            // The image background is made transparent and a transparent placeholder is set, so
            // nothing is drawn behind the icon while it loads.
            viewObject.leftImageParams.background = R.color.transparent
            viewObject.leftFrameParams.placeholder = R.drawable.gj_res_transparent
            viewObject.tvLeftNameParams.text = it.name
            // Inverse of the flag: the marker is shown only when the template is not available,
            // for example available=false gives VISIBLE.
            viewObject.tvCpPublishParams.visibility = if (it.available) View.GONE else View.VISIBLE
            viewObject.data = it
            lineItems.add(
                LineItemBuilder<GameTemplateComponent.ViewObject, GameTemplateComponent.Event>()
                    .setViewTypeFromClass(GameTemplateComponent::class.java)
                    .setData(viewObject)
                    .setCode(event)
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
            // This layout puts the template name into rightImageParams' text rather than the left
            // name field.
            viewObject.rightImageParams.text = it.name
            // The left name field shows loveValue as plain digits and is hidden only for exactly
            // 0L, so 0 gives GONE and 25 shows "25"; any non-zero value, negative included, stays
            // visible.
            viewObject.tvLeftNameParams.text = it.loveValue.toString()
            viewObject.tvLeftNameParams.visibility = if (it.loveValue == 0L) View.GONE else View.VISIBLE
            viewObject.data = it
            lineItems.add(
                LineItemBuilder<SecondaryTemplateComponent.ViewObject, SecondaryTemplateComponent.Event>()
                    .setViewTypeFromClass(SecondaryTemplateComponent::class.java)
                    .setData(viewObject)
                    .setCode(SecondaryTemplateComponent.Event())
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
        // Same null and ordering rule as the other template parsers.
        roomTemplates?.forEach {
            val viewObject = NormalTemplateComponent.ViewObject()
            viewObject.leftFrameParams.url = it.icon
            viewObject.leftImageParams.background = R.color.transparent
            viewObject.tvLeftNameParams.text = it.name
            viewObject.leftFrameParams.placeholder = R.drawable.gj_res_transparent
            //是否可用
            viewObject.tvCpPublishParams.visibility = if (it.available) View.GONE else View.VISIBLE
            // The right image is always hidden for normal templates, unlike the secondary layout,
            // which uses it for the name.
            viewObject.rightImageParams.visibility = View.GONE
            viewObject.data = it
            lineItems.add(
                LineItemBuilder<NormalTemplateComponent.ViewObject, NormalTemplateComponent.Event>()
                    .setViewTypeFromClass(NormalTemplateComponent::class.java)
                    .setData(viewObject)
                    .setCode(event)
                    .build()
            )
        }
        return lineItems
    }

}

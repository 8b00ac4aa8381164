/*
 * Defines a list row for one room in a strip. The ViewObject holds one params object per view the
 * row shows, such as the room image, tags, host and guest identity, team heads, blue and red
 * counts, popularity and mic state, plus the raw room data. Equality and hashing of view objects
 * depend only on the roomId in their extras, not on those params. Taps go through the Event to the
 * shared click handling.
 */
package com.telroren.pimenton.home.component

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.BaseListLineComponent
import com.telroren.listframe.component.BaseViewObject
import com.telroren.listframe.component.BindingViewHolder
import com.telroren.listframe.component.ComponentViewModel
import com.telroren.listframe.component.LineItem
import com.telroren.listframe.params.ImageViewParams
import com.telroren.listframe.params.TextViewParams
import com.telroren.listframe.params.BaseViewParams
import com.telroren.pimenton.protocol.idl.HomeRoomParams
import java.util.Objects
import list.frame.component.annotation.LineComponentType
import list.frame.component.annotation.LineViewHolder

/**
 * The annotation registers this component with the list framework under this fixed type value.
 */
@LineComponentType(6633)
class StripRoomItemComponent(lineItem: LineItem<ViewObject, Event>, position: Int) :
    BaseListLineComponent<StripRoomItemComponent.ViewHolder, StripRoomItemComponent.ViewObject, StripRoomItemComponent.Event>(lineItem, position) {

    /**
     * There is no bind override, so binding is left entirely to the base holder.
     */
    @LineViewHolder
    class ViewHolder(context: Context?, id: Int, viewGroup: ViewGroup?, attachToParent: Boolean) :
        BindingViewHolder(context, id, viewGroup, attachToParent)

    class ViewObject : BaseViewObject() {
        val mImgRoomClassifyParams = ImageViewParams()
        val mIdentity1Params = TextViewParams()
        val mIdentity2Params = ImageViewParams()
        val mTeamMasterHeadParams = ImageViewParams()
        val mTeamSlaveHeadParams = ImageViewParams()
        val mBlueNumParams = TextViewParams()
        val mRedNumParams = TextViewParams()
        val mRoomMore = BaseViewParams()

        val mHeadIdentityHostParams = ImageViewParams()
        val mHeadIdentityGuestParams = ImageViewParams()
        val mIvRoomParams = ImageViewParams()
        val mIvRoomReduceParams = TextViewParams()
        val mIvRoomStateTagParams = ImageViewParams()
        val mIconRoomStateParams = TextViewParams()
        val mTvRoomClassifyParams = TextViewParams()
        val mTvRoomTagParams = TextViewParams()
        val mTvRoomHostName = TextViewParams()
        val mIvRoomNameParams = TextViewParams()
        val mRoomPopularity = TextViewParams()
        val mTvRoomStateParams = TextViewParams()
        val mMicStateImgParams = ImageViewParams()
        val mRoomTypeParams = TextViewParams()
        val mTvRoomStateTagParams = TextViewParams()
        /**
         * This stays null until it is assigned, and none of the params fields above are filled
         * from it in this class.
         */
        var roomData: HomeRoomParams? = null
        /**
         * Two view objects are equal when their extras carry the same non-empty roomId, and a
         * missing roomId reads as "". For example, "r1" and "r1" are equal, "r1" and "r2" are not,
         * and "" and "" are not.
         */
        override fun equals(other: Any?): Boolean {
            if (other is ViewObject) {
                val roomId = other.extras.getString("roomId", "")
                if (TextUtils.equals(roomId, extras.getString("roomId", ""))) {
                    // Matching ids count only when they are non-empty, so a row without a roomId
                    // is never equal to any view object, including itself.
                    return !TextUtils.isEmpty(roomId)
                }
            }
            // Any other type, or a different roomId, is never equal.
            return false
        }

        /**
         * Equal objects share a non-empty roomId, so hashing the roomId keeps hashCode consistent
         * with equals.
         */
        override fun hashCode(): Int {
            val roomId = extras.getString("roomId", "")
            // With no roomId this falls back to the base hash, since such objects never compare
            // equal anyway.
            return if (TextUtils.isEmpty(roomId)) super.hashCode() else Objects.hashCode(roomId)
        }
    }

    open class Event : BaseLineEvent(), ComponentViewModel {
        // The row binding hands its tap on here.
        override fun onItemClick(view: View, viewObject: BaseViewObject, position: Int) {
            clickItem(view, viewObject, position)
        }
    }
}

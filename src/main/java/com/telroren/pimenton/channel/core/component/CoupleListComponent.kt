package com.telroren.pimenton.channel.core.component

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.solvobex.voice.listframe.params.GradientTextParams
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.BaseListLineComponent
import com.telroren.listframe.component.BaseViewObject
import com.telroren.listframe.component.BindingViewHolder
import com.telroren.listframe.component.ComponentViewModel
import com.telroren.listframe.component.LineItem
import com.telroren.listframe.params.ImageViewParams
import com.telroren.listframe.params.TextViewParams

/**
 * Row component for a couple list, pairing a left and a right user with a shared intimacy value
 * and a publish status.
 */
@list.frame.component.annotation.LineComponentType(6538)
class CoupleListComponent(lineItem: LineItem<ViewObject, Event>, position: Int) :
    BaseListLineComponent<CoupleListComponent.ViewHolder, CoupleListComponent.ViewObject, CoupleListComponent.Event>(lineItem, position) {


    /**
     * Adds no views or state of its own. All binding comes from BindingViewHolder using the given
     * layout id and parent.
     */
    @list.frame.component.annotation.LineViewHolder
    class ViewHolder(
        context: Context?,
        id: Int,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ) :
        BindingViewHolder(context, id, viewGroup, attachToParent) {

    }

    /**
     * 列表控件的初始化数据
     */
    class ViewObject : BaseViewObject() {
        /**
         * 右侧麦位号
         */
        val mTvRightMicNumParams = GradientTextParams()

        /**
         * 右侧用户名称
         */
        val mTvRightNameParams = TextViewParams()

        /**
         * 右侧用户照片
         */
        val mRightImageParams = ImageViewParams()

        /**
         * 右侧用户头像框
         */
        val mRightFrameParams = ImageViewParams()

        /**
         * 左侧麦位号
         */
        val mTvLeftMicNumParams = GradientTextParams()

        /**
         * 左侧用户名称
         */
        val mTvLeftNameParams = TextViewParams()

        /**
         * 左侧用户照片
         */
        val mLeftImageParams = ImageViewParams()

        /**
         * 左侧用户头像框
         */
        val mLeftFrameParams = ImageViewParams()

        /**
         * 情侣钟亲密值
         */
        val mTvLoveValueParams = TextViewParams()



        /**
         * 情侣钟发表状态
         */
        val mTvCpPublishParams = GradientTextParams()




    }

    /**
     * Open so that callers can subclass it to carry row-specific events. The row binding's tap
     * (on the show button) goes on to clickItem.
     */
    open class Event : BaseLineEvent(), ComponentViewModel {
        override fun onItemClick(view: View, viewObject: BaseViewObject, position: Int) {
            clickItem(view, viewObject, position)
        }
    }
}

/*
 * Defines a list row that shows a banner carousel with a page indicator. When a row is bound, the
 * ViewHolder runs the base binding and then links the banner view to its indicator. The ViewObject
 * carries the banner's view params and its banner list. The Event passes row taps on to the shared
 * click handling.
 */
package com.telroren.pimenton.home.component

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import com.solvobex.voice.listframe.params.BannerViewParams
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.BaseListLineComponent
import com.telroren.listframe.component.BaseViewObject
import com.telroren.listframe.component.BindingViewHolder
import com.telroren.listframe.component.ComponentViewModel
import com.telroren.listframe.component.LineItem
import com.telroren.pimenton.home.databinding.ListComponentBannerItemBinding
import com.telroren.pimenton.oldbean.HomeBanner
import list.frame.component.annotation.LineComponentType
import list.frame.component.annotation.LineViewHolder

/**
 * The annotation registers this component with the list framework under this fixed type value.
 */
@LineComponentType(6631)
class BannerItemComponent(lineItem: LineItem<ViewObject, Event>, position: Int) :
    BaseListLineComponent<BannerItemComponent.ViewHolder, BannerItemComponent.ViewObject, BannerItemComponent.Event>(lineItem, position) {

    @LineViewHolder
    class ViewHolder(context: Context?, id: Int, viewGroup: ViewGroup?, attachToParent: Boolean) :
        BindingViewHolder(context, id, viewGroup, attachToParent) {

        override fun bind(item: Parcelable?, lineEvent: BaseLineEvent?, position: Int) {
            // The base binding runs before the indicator step.
            super.bind(item, lineEvent, position)
            // Attach the page indicator to the banner
            binding.let {
                // The type check guards the property access, so the indicator step is skipped for
                // a binding of any other layout.
                if (it is ListComponentBannerItemBinding) {
                    it.listBanner.setIndicator(it.indicator, false)
                }
            }
        }

    }

    class ViewObject : BaseViewObject() {
        /**
         * This is a val, so one params instance lasts as long as the view object.
         */
        val mBannerParams = BannerViewParams()
        /**
         * This stays null until it is assigned; no code in this file reads it.
         */
        var banners: List<HomeBanner>? = null
    }

    open class Event : BaseLineEvent(), ComponentViewModel {
        // The row binding hands its tap on here.
        override fun onItemClick(view: View, viewObject: BaseViewObject, position: Int) {
            clickItem(view, viewObject, position)
        }
    }

}

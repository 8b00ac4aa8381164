/*
 * Turns home-tab data into line items for the list frame. parseBannerItem wraps a whole banner
 * list in one banner item. parseStripRoomItem maps each HomeRoomParams, in input order, to a
 * strip-room view object: it fills its text, image URLs, colors and visibility, then wraps it in a
 * line item. parseEmptyItem builds a placeholder item. Each builder attaches the caller's event
 * through setCode. The two parsers catch any exception, log it under TAG, and return a bare item
 * or an empty list instead of throwing.
 */
package com.telroren.pimenton.home.tab.home.listframe

import android.annotation.SuppressLint
import android.os.Parcelable
import android.util.Log
import android.view.View

import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.LineItem
import com.telroren.listframe.component.LineItemBuilder
import com.telroren.pimenton.home.R
import com.telroren.pimenton.home.component.BannerItemComponent
import com.telroren.pimenton.home.component.StripRoomItemComponent
import com.telroren.pimenton.home.tab.home.listframe.component.EmptyItemComponent
import com.telroren.pimenton.oldbean.HomeBanner
import com.telroren.pimenton.protocol.idl.HomeRoomParams
import com.telroren.pimenton.ui.dpToPx
import com.telroren.pimenton.ui.util.ActivityUtils
import com.telroren.pimenton.ui.util.DensityUtils
import com.telroren.wtp.app.AppContextHolder

class ParseUtils {

    /**
     * All builders live in the companion, so callers reach them through the class name without
     * creating an instance.
     */
    companion object {

        /**
         * Log tag used by both catch blocks; the empty-input message in parseStripRoomItem uses
         * its own tag instead.
         */
        const val TAG = "HomeParse"

        /**
         * Caps the displayed count at 99, so 150 gives "99" and 42 gives "42"; negative values
         * pass through unchanged, so -1 gives "-1".
         */
        private fun getNumString(num: Int): String {
            return if (num > 99) "99" else "$num"
        }

        /**
         * Fills the two count fields: mBlueNumParams always gets the master male count, while the
         * female count written to mTvRoomHostName depends on the template.
         */
        private fun updateBlueNumParams(
            roomItem: HomeRoomParams,
            vo: StripRoomItemComponent.ViewObject,
        ) {
            vo.mBlueNumParams.text = getNumString(roomItem.micStatusInfo.manNumMaster)
            // For example, templateId 7 with womanNumSlave 120 shows "99", while templateId 3
            // reads womanNumMaster instead.
            when (roomItem.templateId) {
                // 模板 2 和 7 取 slave 的女性人数
                2, 7 ->
                    vo.mTvRoomHostName.text = getNumString(roomItem.micStatusInfo.womanNumSlave)
                else -> vo.mTvRoomHostName.text = getNumString(roomItem.micStatusInfo.womanNumMaster)
            }
        }


        /**
         * The banner list is stored both as the view object's banners and as the banner params'
         * data, and the index goes into extras under "index".
         */
        @SuppressLint("ResourceType")
        fun parseBannerItem(
            banners: List<HomeBanner>,
            event: BannerItemComponent.Event,
            index: Int,
        ): LineItem<out Parcelable, out BaseLineEvent> {
            return try {
                val screenWidth = DensityUtils.getScreenWidth(AppContextHolder.instance.getContext())
                val viewObject = BannerItemComponent.ViewObject().apply {
                    // The banner is 30dp narrower than the screen; on a 1080px screen at density 3
                    // that is 1080 - 90 = 990px.
                    mBannerParams.width = screenWidth - 30.dpToPx().toInt()
                    mBannerParams.margin.left = 0
                    this.banners = banners
                    extras.putInt("index", index)
                    mBannerParams.setAutoPlay(true)
                    // Clearing before adding ensures the data holds only this call's banners, even
                    // if the params start with entries.
                    with(mBannerParams.data) {
                        clear()
                        addAll(banners)
                    }
                    mBannerParams.setPageLimit(4)
                }
                LineItemBuilder<BannerItemComponent.ViewObject, BannerItemComponent.Event>()
                    .setViewTypeFromClass(BannerItemComponent::class.java)
                    .setData(viewObject)
                    .setCode(event)
                    .build()
            } catch (e: Exception) {
                // On any exception the returned item is built with no view type, data or event
                // set.
                Log.e(TAG, "Error in parsing")
                LineItemBuilder<BannerItemComponent.ViewObject, BannerItemComponent.Event>()
                    .build()
            }
        }

        /**
         * A null or empty rooms list returns an empty mutable list. Otherwise there is one item
         * per room, all sharing the same event instance. isCollect swaps the hot-count field for
         * the more button.
         */
        @SuppressLint("ResourceType")
        fun parseStripRoomItem(
            rooms: List<HomeRoomParams>?,
            event: StripRoomItemComponent.Event,
            isCollect: Boolean,
        ): List<LineItem<out Parcelable, out BaseLineEvent>> {
            try {
                val lineItems = mutableListOf<LineItem<out Parcelable, out BaseLineEvent>>()
                if (rooms.isNullOrEmpty()) {
                    Log.i("parseListItemError", "data is empty")
                    return lineItems
                }
                // rooms is smart-cast to non-null here because of the isNullOrEmpty check above.
                for (roomItem in rooms) {
                    val viewObject = StripRoomItemComponent.ViewObject().apply {
                        roomData = roomItem
                        // 封面
                        mIvRoomParams.url = roomItem.coverIcon
                        // 房间名字
                        mTvRoomTagParams.text = roomItem.roomName
                        // 房间描述
                        mTvRoomClassifyParams.text = roomItem.roomDesc
                        mRoomTypeParams.text = roomItem.roomTypeName
                        mIdentity2Params.url = roomItem.tpTagIcon
                        // Optional text fields follow one rule: a blank value hides the view
                        // (GONE), and anything else shows it.
                        mRoomTypeParams.visibility =
                            if (roomItem.roomTypeName.isBlank()) View.GONE else View.VISIBLE

                        mRedNumParams.text = roomItem.label.labelName
                        // The label's background and font colors come from server strings passed
                        // to ActivityUtils.parseColor together with a color resource: white for
                        // backgrounds, black for text.
                        mRedNumParams.backgroundColor = ActivityUtils.parseColor(
                            roomItem.label.backColor,
                            R.color.white
                        )

                        mRedNumParams.textColor = ActivityUtils.parseColor(
                            roomItem.label.fontColor,
                            R.color.black
                        )
                        mRedNumParams.visibility =
                            if (roomItem.label.labelName.isBlank()) View.GONE else View.VISIBLE
                        // 房间模版tag
                        mIvRoomStateTagParams.url = roomItem.roomTemplateStatus.icon
                        // 房间模版tag文案
                        mTvRoomStateTagParams.backgroundColor =
                            ActivityUtils.parseColor(
                                roomItem.roomTemplateStatus.bgColor,
                                R.color.white
                            )
                        mTvRoomStateTagParams.textColor = ActivityUtils.parseColor(
                            roomItem.roomTemplateStatus.fontColor,
                            R.color.black
                        )
                        mTvRoomStateTagParams.text = roomItem.roomTemplateStatus.content

                        // 房间模版tag文案 是否显示
                        mTvRoomStateTagParams.visibility =
                            if (roomItem.roomTemplateStatus.content.isBlank()) View.GONE else View.VISIBLE
                        // 模版磁贴图
                        mImgRoomClassifyParams.url = roomItem.roomTemplateStatus.icon

                        mIvRoomReduceParams.text = roomItem.roomHot
                        // The hot count always shows the fixed ic_home_hot drawable next to it.
                        mIvRoomReduceParams.drawable.resId = R.mipmap.ic_home_hot

                        mIconRoomStateParams.text = roomItem.micStatusInfo.hostUserNameMaster
                        mIconRoomStateParams.visibility =
                            if (roomItem.micStatusInfo.hostUserNameMaster.isBlank()) View.GONE else View.VISIBLE
                        mHeadIdentityHostParams.url = roomItem.micStatusInfo.hostInfoMaster
                        mHeadIdentityGuestParams.url = roomItem.micStatusInfo.guestMaster
                        mMicStateImgParams.url = roomItem.micStatusInfo.icon

                        // 团长头像
                        mTeamMasterHeadParams.url = roomItem.micStatusInfo.hostInfoMaster
                        // 嘉宾团长头像
                        mTeamSlaveHeadParams.url = roomItem.micStatusInfo.hostInfoSlave

                        // Host and guest heads get the same mark image in addition to their URLs.
                        val roomMarkIcon = R.mipmap.ic_home_slices
                        mHeadIdentityHostParams.imageRes = roomMarkIcon
                        mHeadIdentityGuestParams.imageRes = roomMarkIcon

                        // Passes the view object under construction, so the count texts land on
                        // this room's item.
                        updateBlueNumParams(roomItem, this)

                        // 收藏列表隐藏热度，显示更多按钮
                        mIvRoomReduceParams.visibility = if (isCollect) View.GONE else View.VISIBLE
                        mRoomMore.visibility = if (isCollect) View.VISIBLE else View.GONE

                        // 房间id
                        extras.putString("roomId", roomItem.roomId)
                        // roomId and templateId are also copied into extras under these keys, next
                        // to the full roomData.
                        extras.putInt("templateId", roomItem.templateId)
                    }
                    lineItems.add(
                        LineItemBuilder<StripRoomItemComponent.ViewObject, StripRoomItemComponent.Event>()
                            .setViewTypeFromClass(StripRoomItemComponent::class.java)
                            .setData(viewObject)
                            .setCode(event)
                            .build()
                    )


                }
                return lineItems
            } catch (e: Exception) {
                Log.e(TAG, "Error in parsing")
                return emptyList()
            }
        }

        /**
         * Has no try block; it builds an item around a default view object and the given event.
         */
        fun parseEmptyItem(event: EmptyItemComponent.Event):LineItem<out Parcelable, out BaseLineEvent>{
            val viewObject=EmptyItemComponent.ViewObject()
            return  LineItemBuilder<EmptyItemComponent.ViewObject, EmptyItemComponent.Event>()
                .setViewTypeFromClass(EmptyItemComponent::class.java)
                .setData(viewObject)
                .setCode(event)
                .build()
        }

    }


}

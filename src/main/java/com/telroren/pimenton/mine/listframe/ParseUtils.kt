/*
 * Builds the list-frame rows for the browsing-history screens: one footer tip row, one row per
 * history room, and one row per recently viewed user. Each row starts as a component's ViewObject
 * that is filled with display values, plus keys stored in its extras bundle. LineItemBuilder then
 * wraps that object under the component's view type. The two list builders also attach the
 * caller's event to every row. A text field that fails isNotEmpty is shown as an empty string
 * rather than the bean value.
 */
package com.telroren.pimenton.mine.listframe

import android.os.Parcelable
import android.view.View
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.LineItem
import com.telroren.listframe.component.LineItemBuilder
import com.telroren.pimenton.mine.R
import com.telroren.pimenton.mine.listframe.component.HistoryBrowseTipsComponent
import com.telroren.pimenton.mine.listframe.component.HistoryRoomItemComponent
import com.telroren.pimenton.mine.listframe.component.UserInfoItemComponent
import com.telroren.pimenton.oldlib.bean.response.HistoryRoomBean
import com.telroren.pimenton.oldlib.bean.response.RecentlyViewedIndexResponse
import com.telroren.wtp.utils.Utils

class ParseUtils {

    companion object {

        /**
         * 设置浏览历史底部的提示条item
         */
         fun addHistoryBroseBottomItemLine(tips: String): LineItem<out Parcelable, out BaseLineEvent> {
            val mViewObject = HistoryBrowseTipsComponent.ViewObject()
            // If the caller's tips fails isNotEmpty, the fixed seven-day notice is shown instead;
            // otherwise the caller's text is shown as given.
            mViewObject.tvTips.text = if (!Utils.isNotEmpty(tips)) "只显示最近7天的浏览记录" else tips
            // No setCode call is made here, so unlike the two list builders, this row carries no
            // event.
            return LineItemBuilder<HistoryBrowseTipsComponent.ViewObject, BaseLineEvent>()
                .setViewTypeFromClass(HistoryBrowseTipsComponent::class.java)
                .setData(mViewObject)
                .build()
        }

        /**
         * 创建直播间历史记录item集合
         */
        fun parseHistoryRoomBeanFromResponse(
            historyRoomBeanList: List<HistoryRoomBean.ResultBean>,
            event: HistoryRoomItemComponent.Event
        ): List<LineItem<out Parcelable, out BaseLineEvent>> {
            val list = java.util.ArrayList<LineItem<out Parcelable, out BaseLineEvent>>()
            // Returns the new, still-empty list early; running the loop on an empty input would
            // give the same result.
            if (historyRoomBeanList.isEmpty()) {
                return list
            }
            for (resultBean in historyRoomBeanList) {
                val mViewObject = HistoryRoomItemComponent.ViewObject()
                // The cover, name and update time each fall back to "" when isNotEmpty rejects the
                // bean's value.
                mViewObject.ivCover.url = if (Utils.isNotEmpty(resultBean.getCoverUrl())) resultBean.getCoverUrl() else ""
                mViewObject.tvRoomName.text = if (Utils.isNotEmpty(resultBean.getRoomName())) resultBean.getRoomName() else ""
                mViewObject.tvUpdateTime.text = if (Utils.isNotEmpty(resultBean.updateTime)) resultBean.updateTime else ""
                mViewObject.liveTag.visibility = if (resultBean.getLiveStatus() == 1) View.GONE else View.VISIBLE
                // The room id is not displayed; it travels in extras under the key "roomId", so
                // code that receives this row can read it back.
                mViewObject.extras.putString("roomId", resultBean.getRoomId())
                val item =
                    LineItemBuilder<HistoryRoomItemComponent.ViewObject, HistoryRoomItemComponent.Event>()
                        .setViewTypeFromClass(HistoryRoomItemComponent::class.java)
                        .setData(mViewObject)
                        .setCode(event)
                        .build()
                list.add(item)
            }
            return list
        }


        /**
         * 创建最近浏览历史记录item集合
         */
        fun parseRecentPeopleFromResponse(
            recentlyViewedList: List<RecentlyViewedIndexResponse.ResultBean>,
            event: UserInfoItemComponent.Event
        ): List<LineItem<out Parcelable, out BaseLineEvent>> {
            val list = java.util.ArrayList<LineItem<out Parcelable, out BaseLineEvent>>()
            if (recentlyViewedList.isEmpty()) {
                return list
            }
            for (resultBean in recentlyViewedList) {
                val mViewObject = UserInfoItemComponent.ViewObject()
                // The man icon is chosen only when isNotEmpty passes and the gender equals "1";
                // "2", "" or null all select the women icon.
                mViewObject.ivGender.imageRes =
                    if (Utils.isNotEmpty(resultBean.getGender()) && resultBean.getGender() == "1") R.mipmap.gj_res_icon_man else R.mipmap.gj_res_icon_women
                mViewObject.tvUserName.text =
                    if (Utils.isNotEmpty(resultBean.userName)) resultBean.userName else ""
                mViewObject.tvCreateTime.text =
                    if (Utils.isNotEmpty(resultBean.createTime)) resultBean.createTime else ""
                mViewObject.ivAvatar.url =
                    if (Utils.isNotEmpty(resultBean.avatarUrl)) resultBean.avatarUrl else ""
                // userId, roomId and isLinkMic are stored in extras under these keys. isLinkMic
                // also sets the link-mic tag just below: VISIBLE when true, GONE otherwise.
                mViewObject.extras.putString("userId", resultBean.userId)
                mViewObject.extras.putString("roomId", resultBean.roomId)
                mViewObject.extras.putBoolean("isLinkMic", resultBean.isLinkMic)
                mViewObject.linkMicTag.visibility = if (resultBean.isLinkMic) View.VISIBLE else View.GONE
                val item =
                    LineItemBuilder<UserInfoItemComponent.ViewObject, UserInfoItemComponent.Event>()
                        .setViewTypeFromClass(UserInfoItemComponent::class.java)
                        .setData(mViewObject)
                        .setCode(event)
                        .build()
                // The position comes from indexOf on the input list, which returns the first equal
                // element; for distinct beans, the third bean gets position 2.
                item.setPosition(recentlyViewedList.indexOf(resultBean))
                list.add(item)
            }
            return list
        }
    }
}

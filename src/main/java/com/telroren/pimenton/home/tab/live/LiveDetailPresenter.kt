/*
 * Fetches pages of live rooms for one tab and turns them into list rows for the host view. refresh
 * chooses the page number, getLiveList requests it with fields from enterTabParams, and the
 * subscriber converts the response through buildListLineItems before passing rows, an empty state
 * or an error state to host. pageNumber is the only paging state. Room rows open their room
 * through Router; banner clicks keep the base component behavior.
 */
package com.telroren.pimenton.home.tab.live

import android.os.Parcelable
import android.view.View
import androidx.collection.arrayMapOf
import com.solvobex.voice.listframe.AbsListPresenter
import com.telroren.listframe.IBaseListView
import com.telroren.listframe.RefreshListener
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.BaseViewObject
import com.telroren.listframe.component.LineItem
import com.telroren.pimenton.channel.api.TicketParams
import com.telroren.pimenton.home.R
import com.telroren.pimenton.home.component.BannerItemComponent
import com.telroren.pimenton.home.component.StripRoomItemComponent
import com.telroren.pimenton.home.network.IHomeApi
import com.telroren.pimenton.home.tab.home.listframe.ParseUtils
import com.telroren.pimenton.http.RetrofitHolder
import com.telroren.pimenton.oldbean.HomeBanner
import com.telroren.pimenton.protocol.idl.HomeRoomParams
import com.telroren.pimenton.protocol.idl.QuickEnterTabParams
import com.telroren.pimenton.protocol.idl.RoomListResponse
import com.telroren.pimenton.router.Router
import com.telroren.pimenton.utils.AbsRxSubscriber
import com.telroren.pimenton.utils.BaseApp
import com.telroren.wtp.app.AppContextHolder

/**
 * 直播间列表 Presenter
 */
open class LiveDetailPresenter(
    iBaseListView: IHomeListView,
    enterTabParams: QuickEnterTabParams
) : AbsListPresenter<IBaseListView>(iBaseListView) {

    companion object {
        const val TAG = "LiveDetailPresenter"
        const val PAGE_SIZE = 20
        const val LIST_BANNER_INDEX = 1
        const val GRID_BANNER_INDEX = 5
    }

    /**
     * Value sent as the "page" request field; subclasses override getPage to send a different one.
     */
    private val page = "ROOM_TAG"
    protected open fun getPage() = page


    /**
     * Read on every request for tagId, column and tagName, so replacing it affects the next fetch
     * onward.
     */
    var enterTabParams: QuickEnterTabParams = enterTabParams
    /**
     * Next page to request; starts at 1.
     */
    private var pageNumber = 1
    private val stripRoomEvent = object : StripRoomItemComponent.Event() {
        override fun clickItem(view: View?, viewObject: BaseViewObject?, position: Int): Boolean {
            // The room id comes from the row's extras under "roomId" and may be null if either is
            // missing.
            val roomId = viewObject?.extras?.getString("roomId")
            val params = TicketParams.Builder().setRoomId(roomId).build()
            Router.enterRoom(params)
            return true
        }
    }
    private val bannerEvent = object : BannerItemComponent.Event() {
        override fun clickItem(view: View?, viewObject: BaseViewObject?, position: Int): Boolean {
            return super.clickItem(view, viewObject, position)
        }
    }

    /**
     * Builds rows as room items in response order, then places at most one banner row, at the
     * position given by bannerSort.
     */
    private fun buildListLineItems(
        dataList: List<HomeRoomParams>?,
        banners: List<HomeBanner>?,
        bannerSort: Int
    ): List<LineItem<out Parcelable, out BaseLineEvent>> {
        val data = mutableListOf<LineItem<out Parcelable, out BaseLineEvent>>()

        if (!dataList.isNullOrEmpty()) {
            val roomItems =
                ParseUtils.parseStripRoomItem(
                    dataList,
                    stripRoomEvent,
                    enterTabParams.tagName == BaseApp.application.getString(R.string.my_collection)
                )
            data.addAll(
                roomItems
            )
        }

        // 如果banners不为空
        if (!banners.isNullOrEmpty()) {
            // 排序大于了当前列表的数量,插入到尾部
            if (bannerSort > data.size) {
                // Example: 3 room rows and bannerSort 5 gives 5 > 3, so the banner is appended at
                // index 3.
                data.add(
                    ParseUtils.parseBannerItem(
                        banners,
                        bannerEvent,
                        bannerSort
                    )
                )
            } else {
                // Example: bannerSort 1 with 3 room rows inserts the banner at index 1, after the
                // first room.
                data.add(
                    bannerSort,
                    ParseUtils.parseBannerItem(
                        banners,
                        bannerEvent,
                        bannerSort
                    )
                )
            }
        }

        return data
    }
    /**
     * 获取直播间列表
     */
    private fun getLiveList(pageNum: Int, refreshMode: RefreshListener.RefreshMode) {
        // Query fields: overridable page tag, tab id and column from enterTabParams, the requested
        // page and a fixed size of PAGE_SIZE (20).
        val liveListParam = arrayMapOf(
            "page" to getPage(),
            "typeId" to enterTabParams.tagId,
            "pageNumber" to pageNum,
            "pageSize" to PAGE_SIZE,
            "column" to enterTabParams.column
        )
        val disposable = AbsRxSubscriber.subscribe(
            RetrofitHolder.retrofit.create(IHomeApi::class.java).getRankList(liveListParam),
            object : AbsRxSubscriber<RoomListResponse>() {
                override fun onNext(response: RoomListResponse?) {
                    val roomList: List<HomeRoomParams>? = response?.roomInfos?.result
                    val tempList =
                        buildListLineItems(roomList, response?.banners, response?.sort ?: 5)

                    // 无数据
                    if (tempList.isEmpty()) {
                        // Rows are empty only when the response had neither rooms nor banners, so
                        // a banner-only page still counts as loaded.
                        host?.setLoadMoreEnabled(false)
                        host?.showEmpty(AppContextHolder.instance.getContext().getString(R.string.list_empty_view_default_tip),refreshMode)
                    } else {
                        host?.setLoadMoreEnabled(true)
                        // Advanced only here, so an empty or failed page is requested again with
                        // the same number on the next non-replace refresh.
                        pageNumber++
                        host?.onLoadSuccess(tempList,refreshMode)
                        getLiveList(pageNumber,RefreshListener.RefreshMode.ADD_TO_TAIL)
                    }

                }

                override fun onError(e: Throwable?) {
                    host!!.showError(AppContextHolder.instance.getContext().getString(R.string.list_error_view_default_tip),refreshMode)
                }

            }
        )
        addDisposable(disposable)
    }

    /**
     * 刷新数据
     */
    override fun refresh(refreshMode: RefreshListener.RefreshMode) {
        super.refresh(refreshMode)
        // REPLACE_ALL restarts from page 1; other modes continue from the page that onNext last
        // advanced to.
        if(refreshMode==RefreshListener.RefreshMode.REPLACE_ALL){
            pageNumber = 1
        }
        getLiveList(pageNumber,refreshMode)
    }
}

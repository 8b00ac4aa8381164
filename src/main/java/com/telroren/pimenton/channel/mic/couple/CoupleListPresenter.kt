/*
 * Loads the couple list for the current room and shows it in the host list view, and tapping a
 * couple asks the mic view model to show its heart view. A refresh call passes its mode to
 * getMarryListInfo. That method requests the list, turns the couples into view objects wired to
 * the item click event, and reports success, empty or error to the host with that same mode.
 */
package com.telroren.pimenton.channel.mic.couple

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.solvobex.voice.listframe.AbsListPresenter
import com.telroren.listframe.IBaseListView
import com.telroren.listframe.RefreshListener
import com.telroren.listframe.component.BaseViewObject
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.core.component.CoupleListComponent
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.channel.core.service2.IRoomApi
import com.telroren.pimenton.channel.panel.template.ParseListUtils
import com.telroren.pimenton.channel.service.IMicModuleService
import com.telroren.pimenton.http.RetrofitHolder
import com.telroren.pimenton.protocol.idl.room.marry.Couple
import com.telroren.pimenton.protocol.idl.room.marry.CoupleHeartRsp
import com.telroren.pimenton.ui.util.ActivityUtils
import com.telroren.pimenton.utils.AbsRxSubscriber
import com.telroren.wtp.app.AppContextHolder

class CoupleListPresenter(iBaseListView: IBaseListView) : AbsListPresenter<IBaseListView>(iBaseListView) {

    private fun getMarryListInfo(mode: RefreshListener.RefreshMode?) {
        val marryViewModel = RetrofitHolder.retrofit.create(
            IRoomApi::class.java
        )
        // The room id is read on each call, so every refresh fetches the couples of whichever room
        // the live module holds at that moment.
        val roomId = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        val disposable = AbsRxSubscriber.subscribe(marryViewModel.getCoupleInfoList(roomId), object : AbsRxSubscriber<CoupleHeartRsp>() {
            override fun onNext(data: CoupleHeartRsp) {
                val viewObjectList = ParseListUtils.parseCoupleListLineItem(data.couples, mItemComponentEvent)
                // A response that parses to no items shows the empty text rather than an empty
                // list, so each response leads to either showEmpty or onSuccess, never both.
                if (viewObjectList.isEmpty()) {
                    host?.showEmpty(AppContextHolder.getContext().getString(R.string.couple_list_no_data), mode)
                } else {
                    host?.onSuccess(viewObjectList, mode)
                }
            }

            override fun onError(e: Throwable?) {
                host?.showError(AppContextHolder.getContext().getString(R.string.list_error_view_default_tip), mode)
            }
        })
        addDisposable(disposable)
    }

    // Clicking a couple item opens its heart CP view
    private val mItemComponentEvent = object : CoupleListComponent.Event() {
        // The click still returns the base event's result, so that result decides whether the
        // click counts as handled.
        override fun clickItem(itemView: View?, viewObject: BaseViewObject?, position: Int): Boolean {
            val data = viewObject?.data
            if (data is Couple) {
                showHeartCp(data.id)
            }
            return super.clickItem(itemView, viewObject, position)
        }
    }

    // Null when the host activity is gone or the mic model is not a couple model
    private fun getMicCoupleModel(): MicCoupleModel? {
        // The destroyed check runs before the service lookup, so no view model is fetched for a
        // destroyed activity.
        return if (ActivityUtils.isActivityDestroyed(host?.activity)) {
            null
        } else ServiceCenter.getService(IMicModuleService::class.java).getMicViewModel(
            host?.activity as FragmentActivity?
        ) as? MicCoupleModel
    }

    private fun showHeartCp(coupleId: String) {
        // With no host activity the click does nothing, and the empty callback passed to
        // showHeartCp ignores whatever it reports back.
        host?.activity ?: return
        val micViewModel = getMicCoupleModel()
        micViewModel?.showHeartCp(coupleId) { }
    }

    override fun refresh(mode: RefreshListener.RefreshMode?) {
        // The base refresh runs first, then the fetch starts, and the same mode is forwarded
        // unchanged to whichever host callback ends the request.
        super.refresh(mode)
        getMarryListInfo(mode)
    }
}

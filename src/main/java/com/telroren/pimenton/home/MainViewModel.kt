/*
 * Runs the four home pop-up requests in parallel in the view model's scope and delivers the
 * results together. All four start before any is awaited, so the wait lasts as long as the slowest
 * request. onLoaded runs once with every result, or not at all if the scope is cancelled first.
 */
package com.telroren.pimenton.home

import com.telroren.pimenton.home.network.HomeRepository
import com.telroren.pimenton.mvvm.mvvm.AbsViewModel
import com.telroren.pimenton.oldbean.homeBean.CouponInitBean
import com.telroren.pimenton.oldbean.homeBean.DiscoverInitBean
import com.telroren.pimenton.oldbean.homeBean.RecommendDialogDataBean
import com.telroren.pimenton.oldbean.homeBean.UpdateVersionResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The home page's view model. It is kept per activity (ViewModelProvider(activity)), so the home
 * page, its main fragment and the home pop tasks share one instance; work it starts ends when the
 * home page is finished.
 */
class MainViewModel : AbsViewModel() {

    /**
     * One repository per view model, so every user of the shared instance shares it as well.
     */
    private val repository = HomeRepository()

    /**
     * Asks for the pop-up data of the home page at once (init data, version, recommended room,
     * coupon) and hands all four to onLoaded on the main thread; a request that fails gives null.
     */
    fun loadPopData(
        onLoaded: (DiscoverInitBean.DataBean?, UpdateVersionResponse?, RecommendDialogDataBean.DataBean?, CouponInitBean?) -> Unit
    ) {
        scope().launch {
            val init = async { repository.getInitTwo() }
            val version = async { repository.getVersionInfo() }
            val recommend = async { repository.getRecommendData() }
            val coupon = async { repository.getCouponInfo() }
            // Awaiting in this order does not make the requests run one after another; it only
            // fixes the argument order. If any of them throws, the others are cancelled and
            // onLoaded is not called.
            onLoaded(init.await(), version.await(), recommend.await(), coupon.await())
        }
    }
}

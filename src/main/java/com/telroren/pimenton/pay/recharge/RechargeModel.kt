/*
 * Fetches the price card list through the pay API and passes it to the caller's callbacks. It also
 * holds the two channel codes that the recharge page switches between.
 */
package com.telroren.pimenton.pay.recharge

import com.telroren.pimenton.http.RetrofitHolder
import com.telroren.pimenton.mvvm.mvvm.AbsViewModel
import com.telroren.pimenton.oldbean.httpresbean.GuGuPriceCardResponse
import com.telroren.pimenton.pay.network.IPayApi
import com.telroren.pimenton.protocol.idl.GetExChangeListReq
import com.telroren.pimenton.utils.AbsRxSubscriber

class RechargeModel : AbsViewModel() {

    /**
     * The success callback gets each list the subscriber emits. The error callback takes no
     * arguments, so the caller learns only that the request failed, not why.
     */
    fun getListItemSugaryBean(success: (List<GuGuPriceCardResponse>) -> Unit,
                              error: () -> Unit) {
        val request = GetExChangeListReq(2, 1)
        val call = RetrofitHolder.retrofit
                .create(IPayApi::class.java)
                .getBeanListItem(request)
        AbsRxSubscriber.subscribe(call, object : AbsRxSubscriber<List<GuGuPriceCardResponse>>() {
            override fun onNext(t: List<GuGuPriceCardResponse>) {
                success(t)
            }

            override fun onError(throwable: Throwable?) {
                // The base subscriber's error handling runs before the caller's error callback.
                super.onError(throwable)
                error()
            }
        })
    }

    companion object {
        const val ZFB_CHANNEL = "ALI_AND"//支付宝渠道
        const val WX_CHANNEL = "WX_AND"//微信渠道
    }
}

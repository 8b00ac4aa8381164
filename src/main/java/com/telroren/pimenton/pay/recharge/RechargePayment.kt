/*
 * Both channels share createOrder. It sends the request map to the pay endpoint, and when an order
 * arrives it takes the top activity and passes both to the channel's launcher. An error shows its
 * message as a toast. Nothing here retries or reports the payment outcome.
 */
package com.telroren.pimenton.pay.recharge

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.telroren.pimenton.http.RetrofitHolder
import com.telroren.pimenton.oldbean.BugePayResBean
import com.telroren.pimenton.pay.ThirdPartyPayHelper
import com.telroren.pimenton.pay.network.IPayApi
import com.telroren.pimenton.utils.AbsRxSubscriber
import com.telroren.pimenton.utils.RxUtils
import com.telroren.pimenton.web.activity.WebActivity
import io.reactivex.schedulers.Schedulers

/**
 * 下单（voi2/pay/app）后用服务端给的参数拉起第三方支付。支付结果只由第三方回调决定，
 * 这里不判断是否支付成功
 */
object RechargePayment {

    /**
     * 微信：服务端给了 App 支付参数就走微信 App 支付，给了小程序就打开小程序，给了网页地址就打开网页
     */
    fun payWithWechat(data: Map<String, Any?>) {
        // The first matching branch wins: App pay, then the mini program, then the web page. An
        // order with none of the three does nothing.
        createOrder(data) { order, activity ->
            when {
                order.wxApp != null -> ThirdPartyPayHelper.payWithWechat(order.wxApp, activity)
                // The mini program gets a copy of the request map, not the order.
                !order.wxMp.isNullOrEmpty() -> ThirdPartyPayHelper.payWithMiniProgram(HashMap(data))
                !order.getmWebUrl().isNullOrEmpty() -> WebActivity.open(activity, order.getmWebUrl())
            }
        }
    }

    fun payWithAlipay(data: Map<String, Any?>) {
        createOrder(data) { order, activity -> ThirdPartyPayHelper.payWithAlipay(order.alipayParams, activity) }
    }

    private fun createOrder(data: Map<String, Any?>, pay: (BugePayResBean, Activity) -> Unit) {
        RetrofitHolder.retrofit.create(IPayApi::class.java).payApp(data)
            .compose(RxUtils.applySchedulers(Schedulers.io()))
            .subscribe(object : AbsRxSubscriber<BugePayResBean>() {
                override fun onNext(order: BugePayResBean) {
                    // With no activity in front, the order is dropped without paying and without a
                    // message.
                    val activity = ActivityUtils.getTopActivity() ?: return
                    pay(order, activity)
                }

                override fun onError(e: Throwable) {
                    // Falls back to a fixed text when the error has no message.
                    ToastUtils.showShort(e.message ?: "下单失败")
                }
            })
    }
}

/*
 * Declares the Retrofit endpoints for pay. Each method POSTs to a path relative to the client's
 * base URL and returns an RxJava Flowable that emits the parsed response.
 */
package com.telroren.pimenton.pay.network

import com.telroren.pimenton.oldbean.BugePayResBean
import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse
import com.telroren.pimenton.oldbean.httpresbean.GuGuPriceCardResponse
import com.telroren.pimenton.oldbean.httpresbean.RechargeActResponse
import com.telroren.pimenton.protocol.idl.GetExChangeListReq
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.POST

interface IPayApi {

    @POST("voi2/bean/balance")
    fun getBalance(): Flowable<GuGuBalanceResponse>

    @POST("voi2/pay/app")
    fun payApp(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flowable<BugePayResBean>

    @POST("voi2/bean/list/item")
    fun getBeanListItem(@Body req: GetExChangeListReq): Flowable<List<GuGuPriceCardResponse>>

    @POST("voi2/bean/getActUrl")
    fun getRechargeActUrl(): Flowable<RechargeActResponse>
}

package com.telroren.pimenton.channel.core.service2

import com.telroren.pimenton.http.RetrofitHolder

/**
 * Created on first use from the shared Retrofit.
 */
val roomApi: IRoomApi by lazy { RetrofitHolder.retrofit.create(IRoomApi::class.java) }

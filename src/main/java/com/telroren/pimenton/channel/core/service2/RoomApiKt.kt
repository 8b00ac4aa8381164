package com.telroren.pimenton.channel.core.service2

import com.telroren.pimenton.http.RetrofitHolder

/**
 * Created on first use; the !! throws if RetrofitHolder has no Retrofit instance yet.
 */
val roomApi: IRoomApi by lazy { RetrofitHolder.retrofit.create(IRoomApi::class.java) }

fun roomApi(): IRoomApi = roomApi

@JvmName("roomApiService")
fun getRoomApi(): IRoomApi = roomApi

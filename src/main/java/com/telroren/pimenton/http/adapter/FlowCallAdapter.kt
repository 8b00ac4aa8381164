/*
 * Builds a cold Flow per Retrofit call on the IO dispatcher. Cache rows are keyed by the request's
 * toString text with an empty second key. Cached JSON is decoded with the adapter's type; the
 * network body is serialized with SafeDeserializer's Gson and compared with the cached text.
 */
package com.telroren.pimenton.http.adapter

import com.google.gson.Gson
import com.telroren.pimenton.http.cache.HttpCacheTable
import com.telroren.pimenton.http.json.SafeDeserializer
import com.telroren.wtp.log.Logger
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * Retrofit的CallAdapter，适配Flow。先发射缓存数据，网络数据与缓存不同时再发射并更新缓存。
 */
class FlowCallAdapter<R>(private val responseType: Type, val type: Type) :
    CallAdapter<R, Flow<R>> {
    override fun responseType(): Type = responseType
    /**
     * Logged once per adapt, while the flow body runs again on every collection.
     */
    override fun adapt(call: Call<R>): Flow<R> {
        Logger.l("FlowCall", "call = %s", call.request().toString())
        return flow {
            val request = call.request().toString()
            val cache = dao.query(request, "")
            var cacheJson = ""
            if (cache != null) {
                val fromJson = Gson().fromJson<R>(cache.json, type)
                cacheJson = cache.json
                Logger.l("FlowCall", "param: = %s", fromJson)
                Logger.l("FlowCall", "type: = %s", type)
                emit(fromJson)
            }
            // Cloning lets the flow be collected more than once, since a Retrofit Call executes
            // only once.
            val body = call.clone().execute().body()
            if (body != null) {
                val json = SafeDeserializer.gson.toJson(body)
                // When the texts match, nothing is written or emitted, so the collector sees only
                // the cached value.
                if (cacheJson != json) {
                    val httpCacheTable = HttpCacheTable(
                        request,
                        "",
                        json
                    )
                    // Carries over the old row's extra so a refresh keeps it.
                    cache?.run {
                        httpCacheTable.extra = this.extra
                    }
                    dao.insert(
                        httpCacheTable
                    )
                    emit(body)
                }
            }
        }.flowOn(Dispatchers.IO)
    }
}

package com.telroren.pimenton.http

/**
 * Built once on first read from the shared Retrofit and reused afterwards.
 */
val api: Api by lazy { RetrofitHolder.retrofit.create(Api::class.java) }

/**
 * The shared [Api]; the callers reach it as instance, api, api(), getApi(), get(), service() and
 * apiService(), all the same instance.
 */
object ApiHolder {
    @JvmStatic
    val instance: Api get() = Api.get()

    @get:JvmName("apiInstance")
    val api: Api get() = Api.get()

    fun api(): Api = Api.get()

    fun getApi(): Api = Api.get()

    fun get(): Api = Api.get()

    fun service(): Api = Api.get()

    fun apiService(): Api = Api.get()
}

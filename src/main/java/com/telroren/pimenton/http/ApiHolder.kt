/*
 * Exposes the shared Api through a lazy top-level value and an accessor.
 */
package com.telroren.pimenton.http

val api: Api by lazy { RetrofitHolder.retrofit.create(Api::class.java) }

/**
 * The shared [Api].
 */
object ApiHolder {
    @JvmStatic
    val instance: Api get() = Api.get()
}

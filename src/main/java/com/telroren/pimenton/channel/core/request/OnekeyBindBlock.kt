/*
 * Invoking hands the map to ApiHolder.instance.onekeyBind unchanged and returns its result.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

class OnekeyBindBlock(private val map: Map<String, @JvmSuppressWildcards Any>) {
    suspend operator fun invoke() = ApiHolder.instance.onekeyBind(map)
}

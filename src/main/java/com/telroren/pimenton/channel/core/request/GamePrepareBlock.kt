/*
 * Invoking forwards the map to ApiHolder.instance.gamePrepare and returns whatever it returns.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

class GamePrepareBlock(private val map: Map<String, @JvmSuppressWildcards Any>) {
    suspend operator fun invoke() = ApiHolder.instance.gamePrepare(map)
}

/*
 * Invoking sends the map unchanged to ApiHolder.instance.changeRoomType and returns its result.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

class ChangeRoomTypeBlock (private val map: Map<String, @JvmSuppressWildcards Any>) {
    suspend operator fun invoke() = ApiHolder.instance.changeRoomType(map)
}

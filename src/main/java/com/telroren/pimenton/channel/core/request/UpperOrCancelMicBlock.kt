/*
 * Invoking passes the map to ApiHolder.instance.upperOrCancelMic; the constructor takes a HashMap
 * rather than any Map.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

class UpperOrCancelMicBlock (private val map: HashMap<String, Any>) {
    suspend operator fun invoke() = ApiHolder.instance.upperOrCancelMic(map)
}

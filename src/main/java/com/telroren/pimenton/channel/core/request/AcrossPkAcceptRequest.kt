/*
 * Invoking suspends while ApiHolder.instance.acrossPkAccept receives the stored parameter map.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

class AcrossPkAcceptRequest(private val map: Map<String, Any>) {
    suspend operator fun invoke() = ApiHolder.instance.acrossPkAccept(map)
}

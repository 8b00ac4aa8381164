/*
 * Wraps a parameter map, and invoking forwards it to ApiHolder.instance.acrossPkReject, returning
 * its result.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

class AcrossPkRejectRequest(private val map: Map<String, Any>) {
    suspend operator fun invoke() = ApiHolder.instance.acrossPkReject(map)
}

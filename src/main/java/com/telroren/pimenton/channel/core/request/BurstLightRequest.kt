/*
 * Stores a parameter map, and each invoke passes it to burstLight.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

class BurstLightRequest(private val map: Map<String, Any>) {
    suspend operator fun invoke() = ApiHolder.instance.burstLight(map)
}

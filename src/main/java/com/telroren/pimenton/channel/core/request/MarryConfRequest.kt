/*
 * Wraps the suspending marryConf call on ApiHolder.instance, forwarding the map and returning
 * MarryInfoResponse.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.MarryInfoResponse

/**
 *  @Description：排麦配置
 */
internal class MarryConfRequest(private val map: Map<String, Any>?) {
    /**
     * Suspends until the API returns and adds no caching or retries.
     */
    suspend operator fun invoke(): MarryInfoResponse {
        return ApiHolder.instance.marryConf(map)
    }
}

/*
 * Calling an instance from a coroutine runs ApiHolder's robHeadlines with the stored map.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

/**
 * 抢头条
 */
class RobHeadlinesRequest(private val map: Map<String, Any?>) {

    suspend operator fun invoke() = ApiHolder.instance.robHeadlines(map)
}

/*
 * Wraps a single suspending upMicList call on ApiHolder.instance with the stored map.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

/**
 *  @Description：获取上麦列表
 */
internal class UpMicListRequest(private val map: Map<String, Any>?) {
    /**
     * The list comes back as a raw String, not as a typed bean.
     */
    suspend operator fun invoke(): String {
        return ApiHolder.instance.upMicList(map)
    }
}

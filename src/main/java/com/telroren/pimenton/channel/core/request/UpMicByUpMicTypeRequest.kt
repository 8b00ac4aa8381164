/*
 * Wraps a single suspending upMicByUpMicType call on ApiHolder.instance with the stored map.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

/**
 *  @Description：按上麦类型上麦
 */
internal class UpMicByUpMicTypeRequest(private val map: Map<String, Any>?) {
    /**
     * The String result is handed back unchanged.
     */
    suspend operator fun invoke(): String {
        return ApiHolder.instance.upMicByUpMicType(map)
    }
}

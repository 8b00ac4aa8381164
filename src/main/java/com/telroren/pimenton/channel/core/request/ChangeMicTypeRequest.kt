/*
 * Wraps a single suspending changeMicType call on ApiHolder.instance, passing along the stored
 * HashMap.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

/**
 * @describe 修改麦位状态
 *
 */
internal class ChangeMicTypeRequest(private val map: HashMap<String, Any>?) {
    /**
     * Needs a HashMap rather than any Map, and the value may be null.
     */
    suspend operator fun invoke(): String {
        return ApiHolder.instance.changeMicType(map)
    }
}

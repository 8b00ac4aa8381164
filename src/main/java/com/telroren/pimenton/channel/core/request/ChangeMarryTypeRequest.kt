/*
 * Wraps a single suspending changeMarryType call on ApiHolder.instance, passing along the map
 * given at construction.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

/**
 * @describe 修改排麦类型
 *
 */
internal class ChangeMarryTypeRequest(private val map: Map<String, Any>?) {
    /**
     * Calling the object like a function suspends and returns that call's String as is.
     */
    suspend operator fun invoke(): String {
        return ApiHolder.instance.changeMarryType(map)
    }
}

/*
 * Wraps the suspending fetchWord call on ApiHolder.instance and returns its GameFetchWordResponse
 * to the caller.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.GameFetchWordResponse

/**
 * @describe 获取词语
 *
 */
internal class FetchWordRequest(private val map: Map<String, Any>?) {
    /**
     * The nullable map goes to the API untouched; no fields are added or checked here.
     */
    suspend operator fun invoke(): GameFetchWordResponse{
        return ApiHolder.instance.fetchWord(map)
    }
}

/*
 * Wraps the suspending getMicListSize call on ApiHolder.instance and returns the response's
 * DataBean.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.AskMicSizeBean

/**
 * @describe 上麦人数
 *
 */
internal class GetMicListSizeRequest(private val map: Map<String, Any>?) {
    /**
     * The result type is AskMicSizeBean.DataBean itself, not the enclosing AskMicSizeBean.
     */
    suspend operator fun invoke(): AskMicSizeBean.DataBean {
        return ApiHolder.instance.getMicListSize(map)
    }
}

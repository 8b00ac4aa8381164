/*
 * Hands the given map to ApiHolder.getHeadlinesMsg inside a coroutine and returns the resulting
 * HeadlinesConfigBean as is.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.headlinesbean.HeadlinesConfigBean

class GetHeadlinesMsgRequest(val map: Map<String, Any>) {
    suspend fun execute(): HeadlinesConfigBean {
        return ApiHolder.instance.getHeadlinesMsg(map)
    }
}

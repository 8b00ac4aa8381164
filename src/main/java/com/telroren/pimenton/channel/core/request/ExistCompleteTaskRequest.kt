/*
 * Wraps a parameter map and, when executed from a coroutine, returns ApiHolder's existCompleteTask
 * result unchanged.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.ExistCompleteTask

class ExistCompleteTaskRequest(val map: Map<String, Any>) {
   suspend fun execute(): ExistCompleteTask {
        return ApiHolder.instance.existCompleteTask(map)
    }
}

/*
 * Takes an androidx ArrayMap, not a plain Map, and returns the string ApiHolder.reportCommit gives
 * for it.
 */
package com.telroren.pimenton.channel.core.request

import androidx.collection.ArrayMap
import com.telroren.pimenton.http.ApiHolder

class ReportCommitRequest(val map: ArrayMap<String, Any>) {
    suspend fun execute(): String {
        return ApiHolder.instance.reportCommit(map)
    }
}

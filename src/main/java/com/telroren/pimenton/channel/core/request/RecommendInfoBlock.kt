/*
 * Invoking fetches the ExitRecommendInfo list for the room id through
 * ApiHolder.instance.getRecommendInfo.
 */
package com.telroren.pimenton.channel.core.request

import androidx.collection.arrayMapOf
import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.ExitRecommendInfo

class RecommendInfoBlock (private val roomId: String) {
    suspend operator fun invoke(): List<ExitRecommendInfo>{
        // Builds a new one-entry map with key roomId on each call.
        val map = arrayMapOf(Pair("roomId", roomId))
        return ApiHolder.instance.getRecommendInfo(map)
    }
}

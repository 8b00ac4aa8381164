/*
 * Suspends on the model's function-info request and returns its result unchanged, possibly null.
 */
package com.telroren.pimenton.channel.core.liveroom

import com.telroren.pimenton.oldlib.bean.response.VoiRoomInfoBean

class LiveFunctionInfoCoroutine(private val model: AbsRoomModel) {
    suspend fun invoke(): VoiRoomInfoBean?{
        return model.requestFunctionInfo()
    }
}

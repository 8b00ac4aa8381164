/*
 * Suspends on the model's room-config request and returns its banner list unchanged, or null.
 */
package com.telroren.pimenton.channel.core.liveroom

import com.telroren.pimenton.oldbean.VoiceRoomFindBean

class RoomConfigRequestCoroutine(private val model: AbsRoomModel) {
    suspend fun invoke(): List<VoiceRoomFindBean.DataBean.BannersBean>?{
        return model.requestRoomConfig()
    }
}

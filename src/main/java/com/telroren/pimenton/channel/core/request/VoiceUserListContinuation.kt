/*
 * Wraps getVoiUserList for one room, returning its list as given.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean

// 获取mc列表
suspend fun VoiceUserListContinuation(roomId: String ): ArrayList<VoiceRoomMcInfoBean> {
    // Builds a one-entry map keyed roomId.
    val map= mapOf("roomId" to roomId)
    return ApiHolder.instance.getVoiUserList(map)
}

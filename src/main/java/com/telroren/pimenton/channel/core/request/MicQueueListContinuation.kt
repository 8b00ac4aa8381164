/*
 * Forwards the map to ApiHolder.instance.getMicQueueList and returns the same ArrayList of
 * VoiceRoomMcInfoBean that call yields.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean

suspend fun micQueueList(map: Map<String, Any>): ArrayList<VoiceRoomMcInfoBean> {
    return ApiHolder.instance.getMicQueueList(map)
}

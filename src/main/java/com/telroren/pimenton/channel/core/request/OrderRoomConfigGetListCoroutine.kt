/*
 * Forwards the map to ApiHolder.instance.orderRoomConfigGetList; being inline, this one-line body
 * is copied into each call site.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.voiceBean.VoiceRoomConfig

public suspend inline fun OrderRoomConfigGetListCoroutine(map: Map<String, Any> ): VoiceRoomConfig   {
    return ApiHolder.instance.orderRoomConfigGetList(map)
}

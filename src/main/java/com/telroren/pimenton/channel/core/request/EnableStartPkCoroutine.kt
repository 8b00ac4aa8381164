package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.channel.core.service2.roomApi
import com.telroren.pimenton.oldlib.bean.request.EnableStartPkResponse

/**
 * Uses roomApi instead of ApiHolder, and sends only the room id.
 */
suspend fun enableStartPkCoroutine(roomId: String): EnableStartPkResponse {
    return roomApi.enableStartPk(roomId)
}

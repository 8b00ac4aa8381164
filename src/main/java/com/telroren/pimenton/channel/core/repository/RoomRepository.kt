package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.channel.core.J.SendTextMsgCoroutine
import com.telroren.pimenton.http.ApiException
import com.telroren.pimenton.http.ApiException2
import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.protocol.bean.SendMessageResult

/**
 * The room's requests. Each answers its data (null when the request failed) with the server's
 * code: 200 when it succeeded, else the code and message of the refusal or failure.
 */
class RoomRepository {

    private suspend fun <T> request(call: suspend () -> T): Pair<T?, ApiException2> {
        return try {
            Pair(call(), ApiException2(200))
        } catch (e: ApiException) {
            Pair(null, ApiException2(e.errorType, e.message))
        } catch (e: Exception) {
            Pair(null, ApiException2(ApiException.UNKNOWN_ERROR, e.message))
        }
    }

    /** Sends a text message ("msg") to the room's group ("groupId"). */
    suspend fun sendMessage(params: Map<String, String>): Pair<SendMessageResult?, ApiException2> =
        request { SendTextMsgCoroutine(params) }

    /** Sends a message ("msg") by trumpet ("trumpetEnum") in the room ("roomId"). */
    suspend fun sendTrumpet(params: Map<String, Any?>): Pair<String?, ApiException2> =
        request { ApiHolder.getApi().useTrumpet(params) }
}

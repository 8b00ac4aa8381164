/*
 * Sends the caller's edit map through ApiHolder.instance and returns the reply string unparsed.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

// 编辑话题
suspend fun PartyTopicSetContinuation(map: Map<String, Any>):String{
    return ApiHolder.instance.partyTopicSet(map)
}

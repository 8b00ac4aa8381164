/*
 * Forwards the caller-built map unchanged to ApiHolder.instance.partyTopicList and returns the
 * bean it yields.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.voiceBean.PartyTopicListBean

// 获取话题列表
suspend fun PartyTopicListContinuation(map: Map<String, Any>): PartyTopicListBean {
    return ApiHolder.instance.partyTopicList(map)
}

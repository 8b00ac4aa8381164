/*
 * Suspending wrapper that passes the map as given to ApiHolder.instance.currentTopicList.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun currentTopicList(map: Map<String, Any?>) = ApiHolder.instance.currentTopicList(map)

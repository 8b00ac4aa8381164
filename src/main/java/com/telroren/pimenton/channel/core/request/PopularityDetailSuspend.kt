/*
 * Forwards the map to ApiHolder.instance.queryPopularityDetail and returns its
 * PopularityFreeGiftBean; nothing catches errors, so they reach the caller.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.PopularityFreeGiftBean

suspend fun CPopularityDetailSuspend(hashMap: Map<String, Any>): PopularityFreeGiftBean{
  return  ApiHolder.instance.queryPopularityDetail(hashMap)
}

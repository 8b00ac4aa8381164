/*
 * Suspends, forwarding the map to ApiHolder.instance.fetchGiftPackageInfo and returning its list
 * of FetchGiftPackBean unchanged.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.voiceBean.FetchGiftPackBean

suspend fun fetchGiftPackageInfoSuspend(hashMap: Map<String, Any>): List<FetchGiftPackBean> {
    return ApiHolder.instance.fetchGiftPackageInfo(hashMap)
}

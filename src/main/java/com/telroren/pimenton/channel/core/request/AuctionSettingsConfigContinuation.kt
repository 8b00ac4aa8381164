/*
 * Wraps one suspending request: the room id goes straight to ApiHolder.instance and its bean
 * returns unchanged.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.voiceBean.auction.AuctionSettingsConfigBean

// 获取拍卖配置
suspend fun AuctionSettingsConfigContinuation(roomId: String ): AuctionSettingsConfigBean {
    return ApiHolder.instance.getAuctionSettingsConfig(roomId)
}

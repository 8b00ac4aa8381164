package com.telroren.pimenton.protocol.eventbus

import com.telroren.pimenton.protocol.bean.WebFetchGiftsBean

/**
 * @描述 全服礼包拆开后的回调event
 */
class FetchOpenGiftPackageEvent(
        val webFetchGiftsBean: WebFetchGiftsBean?
)

package com.telroren.pimenton.protocol.eventbus

import com.telroren.pimenton.protocol.bean.WebOpenRoomGiftsBean

/**
 * 开房送礼 web h5 业务回调
 */
class OpenRoomGiftsParl(val webOpenRoomGIftParam: WebOpenRoomGiftsBean) {
}

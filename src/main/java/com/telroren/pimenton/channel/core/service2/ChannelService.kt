package com.telroren.pimenton.channel.core.service2

/**
 * 语音房接口的入口：[instance] 即 [roomApi]。
 */
object ChannelService {
    val instance: IRoomApi get() = roomApi
}

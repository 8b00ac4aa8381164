package com.telroren.pimenton.channel.core.event

/**
 * 刷新已读
 */
class RefreshMicRead

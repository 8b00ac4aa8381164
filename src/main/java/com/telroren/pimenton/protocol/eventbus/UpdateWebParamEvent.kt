package com.telroren.pimenton.protocol.eventbus

/**
 * 更新H5参数
 */
class UpdateWebParamEvent(val webParam: String)

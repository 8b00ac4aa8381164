package com.telroren.pimenton.protocol.eventbus

/**
 * 添加好地址后或编辑地址界面有返回操作时候，发消息修改地址显示
 */
class RfStoreAddressEvent

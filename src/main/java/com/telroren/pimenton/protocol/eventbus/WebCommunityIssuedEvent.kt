package com.telroren.pimenton.protocol.eventbus

/**
 * 通知H5是否发布了帖子,申请成功执行H5 更新
 */
class WebCommunityIssuedEvent(val issuedParam: String)

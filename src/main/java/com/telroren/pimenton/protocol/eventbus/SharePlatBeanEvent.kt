package com.telroren.pimenton.protocol.eventbus

import com.telroren.pimenton.oldbean.httpresbean.SharePlatBean

/***
 * 企微分享用的sharePlatBean
 */
class SharePlatBeanEvent(val sharePlatBean: SharePlatBean)

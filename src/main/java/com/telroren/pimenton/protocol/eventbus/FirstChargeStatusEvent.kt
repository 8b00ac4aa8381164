package com.telroren.pimenton.protocol.eventbus

/**
 * @描述 主要用于【首充状态】改变后，通知首页我的主页【拉取接口】
 */
class FirstChargeStatusEvent

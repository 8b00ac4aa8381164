package com.telroren.pimenton.protocol.eventbus

/**
 * 通知更新余额，不需要刷新下面的商城布局
 */
class RfStoreHomeBalanceEvent

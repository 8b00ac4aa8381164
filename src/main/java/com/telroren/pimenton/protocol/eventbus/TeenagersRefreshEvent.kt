package com.telroren.pimenton.protocol.eventbus

import com.telroren.pimenton.protocol.bean.TeenagersType

/**
 * 青少年刷新Event
 */
class TeenagersRefreshEvent(val type: TeenagersType)

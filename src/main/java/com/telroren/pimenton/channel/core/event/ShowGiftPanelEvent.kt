/*
 * Event holding gift panel options: only the selected user, which may be null, must be given, and
 * other options have defaults.
 */
package com.telroren.pimenton.channel.core.event

import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean

class ShowGiftPanelEvent(val selectUserInfo: VoiceRoomMcInfoBean?,
                         val origin: String = "", // 标识来源
                         val onlyShowSelect: Boolean = false,
                         val bannerType: Int = 0, // 显示特殊banner
)

package com.telroren.pimenton.channel.container.roompop

import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel

/**
 * The teen-mode reminder's view model: the reminder works through the teenager service and keeps
 * no state of its own.
 */
class TeenagerReminderViewModel : CommonMicRoomViewModel()

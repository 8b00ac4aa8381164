/*
 * Posts a GiftTriggerEvent on the event bus when invoked as a mic-down callback.
 */
package com.telroren.pimenton.channel.mic.pick

import com.telroren.pimenton.channel.core.event.GiftEvents.GiftTriggerEvent
import com.telroren.pimenton.utils.sendEventBus

object MicDownTipAction : () -> Unit {
    override fun invoke() {
        GiftTriggerEvent().sendEventBus()
    }
}

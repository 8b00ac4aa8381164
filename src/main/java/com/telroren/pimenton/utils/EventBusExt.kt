package com.telroren.pimenton.utils

/**
 * Posts this object as an event on the app's event bus.
 */
fun Any.sendEventBus() {
    EventBusUtils.post(this)
}

/*
 * Sealed events that start or stop a scope for one resource, each holding only that resource's id.
 */
package com.telroren.pimenton.audioplayer.event

import kotlin.jvm.JvmInline

/**
 * Zego相关事件
 */
sealed interface ZegoEvent {

    @JvmInline
    value class StartScope(val resourceId: String) : ZegoEvent

    @JvmInline
    value class StopScope(val resourceId: String) : ZegoEvent
}

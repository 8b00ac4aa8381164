/*
 * Success and failure are the only two results, and UpMicEvent is sealed.
 */
package com.telroren.pimenton.channel.core.event

sealed interface UpMicEvent {
    class UpMicSuccessEvent : UpMicEvent
    class UpMicFailureEvent : UpMicEvent
}

/*
 * Carries one Boolean, refresh, which is false when the caller omits it.
 */
package com.telroren.pimenton.protocol.eventbus

class ReFreshMsgCircle(val refresh: Boolean=false) {
}

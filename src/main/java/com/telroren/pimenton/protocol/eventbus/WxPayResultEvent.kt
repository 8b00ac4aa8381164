/*
 * Wraps one integer payment result code in an event object.
 */
package com.telroren.pimenton.protocol.eventbus

class WxPayResultEvent(val resCode: Int)

/*
 * File-private singleton no-argument function whose invoke does nothing.
 */
package com.telroren.pimenton.channel.core.liveroom

private object NoOpAction : () -> Unit {
    override fun invoke() { }
}

/*
 * A private stateless callback whose invoke does nothing when called.
 */
package com.telroren.pimenton.channel.panel

private object EmptyAction : () -> Unit {
    override fun invoke() {}
}

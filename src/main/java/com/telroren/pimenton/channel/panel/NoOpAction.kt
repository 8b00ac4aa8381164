/*
 * A private stateless callback whose invoke deliberately performs no action.
 */
package com.telroren.pimenton.channel.panel

private object NoOpAction : () -> Unit {
    override fun invoke() {}
}

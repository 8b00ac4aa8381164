/*
 * A callback that marks the given dialog as not followed, then refreshes its follow display.
 */
package com.telroren.pimenton.channel.panel

private class SetSeatOffAction(private val dialog: PersonalDialog) : () -> Unit {
    override fun invoke() {
        dialog.setFollowed(false)
        dialog.updateFollowStatus()
    }
}

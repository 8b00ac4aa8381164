/*
 * A callback that marks the given dialog as followed, then refreshes its follow display.
 */
package com.telroren.pimenton.channel.panel

private class SetSeatOnAction(private val dialog: PersonalDialog) : () -> Unit {
    override fun invoke() {
        dialog.setFollowed(true)
        dialog.updateFollowStatus()
    }
}

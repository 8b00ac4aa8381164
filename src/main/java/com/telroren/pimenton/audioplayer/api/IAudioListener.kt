/*
 * Callbacks of the audio channel: joining, token expiry, disconnection, mixing state, network
 * quality, connection state and role, with the state and reason codes passed as plain ints.
 */
package com.telroren.pimenton.audioplayer.api

/**
 * Listener of the audio channel's connection and of the user's role in it (MicVolumeReporter).
 */
interface IAudioListener {

    fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int)

    fun onTokenExpired()

    fun onDisconnected()

    fun onAudioMixingStateChanged(state: Int, reason: Int)

    fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int)

    fun onConnectionStateChanged(state: Int, reason: Int)

    /** The user became the broadcaster (on a seat) or a listener. */
    fun onRoleChanged(isBroadcaster: Boolean)
}

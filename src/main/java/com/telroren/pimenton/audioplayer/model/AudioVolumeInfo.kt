package com.telroren.pimenton.audioplayer.model

/**
 * One speaker's sound level: uid "0" stands for the local user (see AbsMicFragment).
 */
data class AudioVolumeInfo(val uid: String, val volume: Int, val vad: Int)

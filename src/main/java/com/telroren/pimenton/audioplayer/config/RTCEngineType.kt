/*
 * Only two engines can be asked for: Agora and Zego.
 */
package com.telroren.pimenton.audioplayer.config

/**
 * RTC engines the room can ask for (VoiceTalkContainer picks one from the room's settings).
 */
enum class RTCEngineType {
    Agora, Zego
}

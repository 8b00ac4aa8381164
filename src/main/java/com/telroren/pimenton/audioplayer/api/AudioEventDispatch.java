/*
 * Pairs each of nine listener events with a static helper that takes the target AudioEventListener
 * and the event payload. Every body is empty, so none of these calls reaches the listener or reads
 * its arguments. The dispatch-prefixed and on-prefixed variants for progress, playing state and
 * audio events therefore behave identically.
 */
package com.telroren.pimenton.audioplayer.api;

import com.telroren.pimenton.audioplayer.event.ZegoEvent;
import com.telroren.pimenton.audioplayer.model.AudioVolumeInfo;

/**
 * No-op default handlers for {@link AudioEventListener} callbacks.
 */
public final class AudioEventDispatch {

    public static void dispatchAudioVolumeInfo(AudioEventListener listener, AudioVolumeInfo audioVolumeInfo) {}

    public static void dispatchPlayingProgress(AudioEventListener listener, long progress) {}

    public static void dispatchBroadcasterState(AudioEventListener listener, boolean isBroadcaster) {}

    public static void dispatchPlayingChanged(AudioEventListener listener, boolean playing) {}

    public static void dispatchAudioEvent(AudioEventListener listener, ZegoEvent audioEvent) {}

    public static void onMediaPlayerPlayingProgress(AudioEventListener listener, long progress) {}

    public static void onPlayingChanged(AudioEventListener listener, boolean playing) {}

    public static void onPlayStateChanged(AudioEventListener listener, boolean playing) {}

    public static void onAudioEvent(AudioEventListener listener, ZegoEvent audioEvent) {}
}
